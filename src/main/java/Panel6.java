import java.awt.Color;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/** Panel of an AP6 content: rows from top to bottom, each in columns of equal width.
 * Row i lies gaps[i] pixels below the row before.
 */

public class Panel6 extends JPanel {

  final int ROW = 22;      // height of a row
  final int UNIT = 32;     // width of a unit at the right end of a row
  AP6 ap;                  // receives the actions
  int columns;
  int[] gaps;
  int row = 0, top = 0;    // number of rows, bottom of the last row

  Panel6 (AP6 ap, Color bg, int columns, int[] gaps) {
    super(null);
    this.ap = ap; this.columns = columns; this.gaps = gaps;
    setBackground(bg);
  }

  /** top of a new row */
  int newRow () {
    top += (row < gaps.length ? gaps[row] : 0)+ROW;
    row++;
    return top-ROW;
  }

  /** places c at y from column col, w columns wide, with margins left and right (pixels);
   * the panel's bounds are set before its components are added */
  void place (JComponent c, Color bg, Color fg, int y, int col, int w, int left, int right) {
    c.setBackground(bg);
    if (fg != null) c.setForeground(fg);
    double cw = (double)getWidth()/columns;
    int x1 = (int)Math.round(col*cw)+left, x2 = (int)Math.round((col+w)*cw)-right;
    c.setBounds(x1,y,x2-x1,ROW);
    add(c);
  }

  /** row label | c | unit, the label n columns wide */
  void field (String label, JComponent c, String unit, Color bg, Color fg, int n) {
    int y = newRow();
    place(new JLabel(label),getBackground(),null,y,0,n,10,0);
    place(c,bg,fg,y,n,columns-n,0,UNIT);
    place(new JLabel(unit),getBackground(),null,y,columns,0,4-UNIT,0);
  }

  /** row with a text field that reports Enter to the AP6 */
  JTextField newInputField (String label, String unit, Color bg, Color fg, int n) {
    JTextField tf = new JTextField();
    tf.addActionListener(ap);
    field(label,tf,unit,bg,fg,n);
    return tf;
  }

  /** row with a label showing a value */
  JLabel newOutputField (String label, String unit, Color bg, Color fg, int n) {
    JLabel lb = new JLabel();
    field(label,lb,unit,bg,fg,n);
    return lb;
  }

  /** row across the whole width */
  void add (JComponent c, Color bg, Color fg) {
    place(c,bg,fg,newRow(),0,columns,10,10);
  }

  /** row from column col, w columns wide, with margins left and right */
  void add (JComponent c, Color bg, int col, int w, int left, int right) {
    place(c,bg,null,newRow(),col,w,left,right);
  }

  /** row with a radio button of group that reports to the AP6 */
  JRadioButton newRadioButton (String text, boolean selected, ButtonGroup group) {
    JRadioButton rb = new JRadioButton(text,selected);
    group.add(rb);
    rb.addActionListener(ap);
    add(rb,getBackground(),0,columns,10,10);
    return rb;
  }

  /** row naming the year of origin */
  void add (int year) {
    add(new JLabel("\u00a9 "+year),getBackground(),0,columns,10,10);
  }

  /** row naming the co-author, none if empty */
  void add (String coauthor) {
    if (!coauthor.isEmpty()) add(new JLabel(coauthor),getBackground(),0,columns,10,10);
  }

}  // class Panel6
