import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/** Drawing area of an AP6 content: background, 2-pixel frame and drawing methods
 * in double coordinates.
 */

public class Canvas6 extends JPanel {

  Canvas6 (AP6 ap, Color bg) {
    setBackground(bg);
    setBorder(BorderFactory.createLineBorder(Color.black,2));
  }

  /** line from (x1,y1) to (x2,y2) with an arrowhead at its end, in g's colour */
  static void arrow (Graphics2D g, double x1, double y1, double x2, double y2) {
    g.draw(new Line2D.Double(x1,y1,x2,y2));
    double len = Math.hypot(x2-x1,y2-y1);
    double dx = (x2-x1)/len, dy = (y2-y1)/len;   // unit vector along the line
    final double L = 10, W = 4;   // length and half width of the head
    Path2D.Double p = new Path2D.Double();
    p.moveTo(x2,y2);
    p.lineTo(x2-L*dx-W*dy,y2-L*dy+W*dx);
    p.lineTo(x2-L*dx+W*dy,y2-L*dy-W*dx);
    p.closePath();
    g.fill(p);
  }

  /** line in g's colour */
  void line (Graphics2D g, double x1, double y1, double x2, double y2) {
    g.draw(new Line2D.Double(x1,y1,x2,y2));
  }

  /** line of the given width in g's colour */
  void line (Graphics2D g, int width, double x1, double y1, double x2, double y2) {
    Stroke s = g.getStroke();
    g.setStroke(new BasicStroke(width));
    line(g,x1,y1,x2,y2);
    g.setStroke(s);
  }

  /** filled polygon, black outline if border */
  void polygon (Graphics2D g, double[] x, double[] y, Color c, boolean border) {
    Path2D.Double p = new Path2D.Double();
    p.moveTo(x[0],y[0]);
    for (int i=1; i<x.length; i++) p.lineTo(x[i],y[i]);
    p.closePath();
    g.setColor(c); g.fill(p);
    if (border) {g.setColor(Color.black); g.draw(p);}
  }

  /** filled rectangle, upper left corner (x,y) */
  void rectangle (Graphics2D g, double x, double y, double w, double h, Color c) {
    g.setColor(c);
    g.fill(new Rectangle2D.Double(x,y,w,h));
  }

  /** filled circle, centre (x,y) and radius r */
  void circle (Graphics2D g, double x, double y, double r, Color c) {
    g.setColor(c);
    g.fill(new Ellipse2D.Double(x-r,y-r,2*r,2*r));
  }

  /** anti-aliasing on or off */
  void setAntiAliasing (Graphics2D g, boolean on) {
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                       on ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
  }

}  // class Canvas6
