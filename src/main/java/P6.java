import javax.swing.JFrame;

/** Window of a program showing an AP6 content; closing it ends the program. */

public class P6 extends JFrame {

  AP6 content;

  public P6 () {
    setDefaultCloseOperation(EXIT_ON_CLOSE);
  }

}  // class P6
