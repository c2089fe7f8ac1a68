/** Beugung am Spalt (Fraunhofer'sche Beugung, Applet).
* 2 canvases and one panel for the interactions
*/

public class SingleSlitA extends A6 {

  /**
   * Content is built when the applet starts and linked back to it.
   */
  public void start () {
    content = new SingleSlitAP();
    content.setApplet(this);
    content.initAP(false,null,false);
    getContentPane().add(content);
  }

}
