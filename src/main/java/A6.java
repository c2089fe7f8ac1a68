import javax.swing.JApplet;

/** Applet showing an AP6 content. */

public class A6 extends JApplet {

  AP6 content;

}  // class A6
