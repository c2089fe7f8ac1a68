/** Beugung am Spalt (Fraunhoferscher Beugung, Programm).
 * window containing the SingleSlitAP content
 */
 
public class SingleSlitP extends P6 {
  
  /** constructor adding components */
  public SingleSlitP () {
    content = new SingleSlitAP();
    content.setProg(this);
    content.initAP(true,"singleslit.txt",false);
    setTitle(content.title);
    getContentPane().add(content); 
    // pack sizes the window to the content's preferred size, 700 by 440.
    pack();  
    setVisible(true);
  }
  
  
  /** main method creating the program window */
  public static void main (String[] arg) {
    new SingleSlitP();
  } 
  
 
}  // class SingleSlitP
