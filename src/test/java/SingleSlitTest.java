/*
 * Starts the single-slit simulation the way its program and applet hosts do, then checks the
 * content's fields: the window, painted pixels, panel layout, language choice, and how text
 * fields, scroll bars, lists and radio buttons stay in step. setUp builds a fresh English program
 * for each test on the event dispatch thread, and tearDown disposes it. Swing work inside tests
 * goes through edt, so each assertion runs after its event has been handled. Parameters are
 * exercised both from a resource file and from an applet stub's map.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The jobs of the simulation, run through SingleSlitP and SingleSlitA as their hosts start them
 * (needs a display, e.g. xvfb-run).
 */

class SingleSlitTest {

  /**
   * Window built by setUp and disposed by tearDown.
   */
  SingleSlitP p;
  /**
   * The window's content, cast so tests can reach the simulation's own fields.
   */
  SingleSlitAP c;

  /**
   * Runs r on the event dispatch thread and blocks until it has finished, so assertions that
   * follow see the updated components.
   */
  static void edt (Runnable r) throws Exception {
    SwingUtilities.invokeAndWait(r);
  }

  /**
   * The default locale is set before construction because searchLanguage falls back to
   * Locale.getDefault when no language parameter is given; the one-element array lets the lambda
   * hand out the window it builds.
   */
  static SingleSlitP start (Locale l) throws Exception {
    Locale.setDefault(l);
    SingleSlitP[] p = new SingleSlitP[1];
    edt(() -> p[0] = new SingleSlitP());
    return p[0];
  }

  /** what c paints */
  static BufferedImage image (JComponent c) throws Exception {
    // The image takes the component's current size, so the component must already be laid out with
    // a nonzero width and height or BufferedImage throws.
    BufferedImage im = new BufferedImage(c.getWidth(),c.getHeight(),BufferedImage.TYPE_INT_RGB);
    edt(() -> c.paint(im.getGraphics()));
    return im;
  }

  @BeforeEach
  void setUp () throws Exception {
    p = start(Locale.ENGLISH);
    c = (SingleSlitAP)p.content;
  }

  @AfterEach
  void tearDown () throws Exception {
    edt(() -> p.dispose());
  }

  @Test
  void startShowsReadableContent () throws Exception {
    assertTrue(p.isVisible());
    assertEquals("Diffraction of Light by a Single Slit",p.getTitle());
    assertEquals(700,c.getWidth()); assertEquals(440,c.getHeight());
    // the ray arriving at the slit (canvas 1) and the principal maximum (canvas 2) in 600 nm
    Color orange = new Color(255,190,0);
    assertEquals(orange.getRGB(),image(c.cv1).getRGB(176,260));
    assertEquals(orange.getRGB(),image(c.cv2).getRGB(220,60));
    // Every panel component must fit within the panel's width, and every label must be at least as
    // wide as its preferred text, so no column clips a translated text.
    for (Component x : c.pan.getComponents()) {
      assertTrue(x.getX() >= 0 && x.getX()+x.getWidth() <= c.pan.getWidth(),x.toString());
      if (x instanceof JLabel)
        assertTrue(x.getPreferredSize().width <= x.getWidth(),((JLabel)x).getText());
    }
    assertEquals("600",c.tfLambda.getText());
    // German from the locale; a language missing from the table falls back to English
    SingleSlitP de = start(Locale.GERMAN), fr = start(Locale.FRENCH);
    assertEquals("Beugung am Einfachspalt",de.getTitle());
    assertEquals("Diffraction of Light by a Single Slit",fr.getTitle());
    // These extra windows are disposed here because tearDown only disposes p.
    edt(() -> {de.dispose(); fr.dispose();});
  }

  @Test
  void wavelengthKeepsControlsInStep () throws Exception {
    // postActionEvent fires the same action as pressing Enter, which reaches the content through
    // the listener that Panel6 attached.
    edt(() -> {c.tfAlpha.setText("30"); c.tfAlpha.postActionEvent();});
    edt(() -> {c.tfLambda.setText("900"); c.tfLambda.postActionEvent();});
    assertEquals("780",c.tfLambda.getText());
    assertEquals(400,c.scrLambda.getValue());
    assertEquals(1,c.coMin.getItemCount());
    assertEquals(c.toString(c.intensity(Math.PI/6),4),c.lbI.getText());
    edt(() -> c.scrLambda.setValue(20));
    assertEquals("400",c.tfLambda.getText());
    assertEquals(2,c.coMin.getItemCount());
    // refilling the lists leaves the angle alone
    assertEquals("30.0",c.tfAlpha.getText());
  }

  @Test
  void slitWidthFollowsFieldAndScrollBar () throws Exception {
    // Text that is no number is expected to count as the field's minimum, as inputTF does on
    // NumberFormatException.
    edt(() -> {c.tfB.setText("abc"); c.tfB.postActionEvent();});
    assertEquals("500",c.tfB.getText());
    assertEquals(0,c.scrB.getValue());
    assertEquals(0,c.coMin.getItemCount());
    // Slit edge remembered, so the test can check that widening the slit moves it on canvas 1.
    double u = c.slitX[0];
    edt(() -> c.scrB.setValue(4500));
    assertEquals("5000",c.tfB.getText());
    assertTrue(c.slitX[0] > u+2);
  }

  @Test
  void angleSetsIntensity () throws Exception {
    edt(() -> {c.tfAlpha.setText("30"); c.tfAlpha.postActionEvent();});
    assertEquals("0.0365",c.lbI.getText());
    assertEquals(300,c.scrAlpha.getValue());
    edt(() -> c.scrAlpha.setValue(305));
    assertEquals("30.5",c.tfAlpha.getText());
    // An angle above 90 degrees is expected to be clamped to 90.0.
    edt(() -> {c.tfAlpha.setText("100"); c.tfAlpha.postActionEvent();});
    assertEquals("90.0",c.tfAlpha.getText());
  }

  @Test
  void maximaAndMinimaSetTheAngle () throws Exception {
    assertEquals(2,c.coMax.getItemCount());   // 0 and k = 1; k = 2 lies beyond 90 degrees
    // Choosing a minimum is expected to move the angle there; the intensity at a minimum shows as
    // zero.
    edt(() -> c.coMin.setSelectedIndex(0));
    assertEquals("36.9",c.tfAlpha.getText());
    assertEquals("0.0000",c.lbI.getText());
    edt(() -> c.coMax.setSelectedIndex(1));
    assertEquals("59.1",c.tfAlpha.getText());
    assertEquals("0.0472",c.lbI.getText());
  }

  @Test
  void radioButtonsSwitchCanvas2 () throws Exception {
    // the pattern lies on black, the profile on the canvas' yellow
    assertEquals(Color.black.getRGB(),image(c.cv2).getRGB(30,30));
    edt(() -> c.rb2.doClick());
    assertEquals(Color.yellow.getRGB(),image(c.cv2).getRGB(30,30));
  }

  @Test
  void parametersFromFile () throws Exception {
    SingleSlitAP ap = new SingleSlitAP();
    // Thread is off, so run never starts; the file is read as the classpath resource
    // "/singleslit-test.txt".
    edt(() -> ap.initAP(true,"singleslit-test.txt",false));
    assertEquals("Beugung am Einfachspalt",ap.title);
    assertEquals("Lambda:",ap.text01);
    assertEquals(Color.blue,ap.pan.getBackground());
    assertEquals(Color.darkGray,ap.cv1.getBackground());
  }

  @Test
  @SuppressWarnings("removal")
  void appletStartsWithHostParameters () throws Exception {
    // AP6.getParameter falls back to the applet because param stays null; the stub answers from
    // this map, and names absent from it give null, so their defaults apply.
    Map<String,String> param = Map.of("language","de","bgPanel","#0000ff");
    SingleSlitA a = new SingleSlitA();
    a.setStub(new AppletStub() {
      public boolean isActive () {return true;}
      public URL getDocumentBase () {return null;}
      public URL getCodeBase () {return null;}
      public String getParameter (String name) {return param.get(name);}
      public AppletContext getAppletContext () {return null;}
      public void appletResize (int w, int h) {}
    });
    // init and start run on the event dispatch thread, in the order an applet host calls them.
    edt(() -> {a.init(); a.start();});
    assertEquals("Beugung am Einfachspalt",a.content.title);
    assertEquals(Color.blue,((SingleSlitAP)a.content).pan.getBackground());
  }

}
