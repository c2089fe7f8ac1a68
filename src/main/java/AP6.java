import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

import javax.swing.JPanel;
import javax.swing.JTextField;

/** Content of a program (P6) or an applet (A6): canvases and panel placed by their bounds.
 * Parameters come from a file for the program, from the applet's host for the applet.
 */

public abstract class AP6 extends JPanel implements ActionListener, Runnable {

  String title, language;
  final Font fH = new Font("SansSerif",Font.BOLD,12);   // font the canvases write with
  final String degree = "\u00b0", nanometer = "nm";
  A6 applet; P6 prog;
  Properties param;   // parameters of the program, null for the applet

  /** no layout manager: components are placed with setBounds */
  public AP6 () {
    super(null);
  }

  /** remembers the applet */
  void setApplet (A6 a) {
    applet = a;
  }

  /** remembers the program */
  void setProg (P6 p) {
    prog = p;
  }

  /** reads the parameters (from file for the program, from the applet otherwise) and builds the
   * content; thread starts run */
  void initAP (boolean program, String file, boolean thread) {
    if (program) {
      param = new Properties();
      try (Reader r = new InputStreamReader(getClass().getResourceAsStream("/"+file),
                                           StandardCharsets.UTF_8)) {
        param.load(r);   // name=value lines
      }
      catch (IOException e) {throw new UncheckedIOException(e);}
    }
    // colours and texts are needed by canvases and panel, attributes by the panel's fields
    initColors(); initText(); initAttributes(); initCanvas(); initPanel();
    if (thread) new Thread(this).start();
  }

  protected abstract void initColors ();
  protected abstract void initText ();
  protected abstract void initAttributes ();
  protected abstract void initCanvas ();
  protected abstract void initPanel ();

  /** parameter given by the file or the applet's host, null if not given */
  String getParameter (String name) {
    return param != null ? param.getProperty(name) : applet.getParameter(name);
  }

  /** text of parameter name, else def */
  String getText (String def, String name) {
    String s = getParameter(name);
    return s == null ? def : s;
  }

  /** color of parameter name (as Color.decode reads it), else def */
  Color getColor (Color def, String name) {
    String s = getParameter(name);
    return s == null ? def : Color.decode(s);
  }

  /** row of table for the language (parameter or locale), else the row of def */
  String[] searchLanguage (String[][] table, String def) {
    language = getText(Locale.getDefault().getLanguage(),"language");
    String[] row = null;
    for (String[] r : table) {
      if (r[0].equals(language)) return r;
      if (r[0].equals(def)) row = r;
    }
    language = def;
    return row;
  }

  /** x rounded to digits decimals */
  String toString (double x, int digits) {
    return String.format(Locale.ROOT,"%."+digits+"f",x);
  }

  /** number in tf kept within [min,max] and rounded, written back; no number counts as min */
  double inputTF (JTextField tf, double min, double max, int digits) {
    double x;
    try {x = Double.parseDouble(tf.getText());}
    catch (NumberFormatException e) {x = min;}
    if (!(x >= min)) x = min;   // also NaN
    if (x > max) x = max;
    String s = toString(x,digits);
    tf.setText(s);
    return Double.parseDouble(s);
  }

}  // class AP6
