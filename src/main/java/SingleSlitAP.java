import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

/** Beugung am Spalt (Fraunhofer'sche Beugung).
 * 2 canvases and one panel for the interactions
 */
 
public class SingleSlitAP extends AP6 implements AdjustmentListener {
  
  // Language dependent entries
  static final String[][] text = {
    {  "de", "Beugung am Einfachspalt",
             "Wellenl\u00e4nge:", "Spaltbreite:", "Winkel:", 
             "Maxima:", "Minima:", "Relative Intensit\u00e4t:",
             "Beugungsmuster",  "Intensit\u00e4tsverteilung",
             ""
    },  
    {  "en", "Diffraction of Light by a Single Slit", 
            "Wavelength:", "Width of slit:", "Angle:", 
            "Maxima:", "Minima:", "Relative intensity:",
            "Diffraction pattern", "Intensity profile",
            ""
    }
  }; 
  
  // required gap definitions for the panel
  private int[] gaps = {10,5,10,5,10,5,10,5,10,5,5,20,0,10};
  
  // panel dimension
  final int width = 700, height = 440, width0 = 440, height1 = 300;
  
  // font metrics of fH
  FontMetrics fmH; 
  
  // panel components
  CanvasAP1 cv1; CanvasAP2 cv2; Panel6 pan;
  
  // interaction components in panel (tf = TextField)
  JTextField   tfLambda, tfB, tfAlpha;
  JScrollBar scrLambda, scrB, scrAlpha;
  JRadioButton rb1, rb2;
  JComboBox coMax, coMin;
  JLabel lbI;     
  boolean filling;  // lists being refilled: the actions they fire are not the user's choice
  
  final Color BLACK = Color.black, WHITE = Color.white;
  // colors
  Color bgCanvas1, bgCanvas2, bgPanel;  
  
  // language-dependent texts:
  String coauthor, text01, text02, text03, text04, text05, text06, text07, text08;
  
  /**
   * Origin at the slit centre; (210,200) puts the circle of radius RAD between u = 10 and 410,
   * inside the 440 px canvas.
   */
  int xM, yM;                   // screen coordinates of origin
  /**
   * SI units: lambda and b in metres, alpha and minAlpha in radians.
   */
  double lambda, b, alpha, minAlpha;        // wavelength, slit width, angle 
  final int MAX = 90;
  final double RAD = 200;    // radius of inner circle
  // screen coordinate system
  double theta, phi;            // rotation angles      
  double a1, a2, b1, b2, b3;    // coefficients of coordinate transf.
  
  double[] slitX, slitY;   // slit
  double[] poly1X, poly1Y, poly2X, poly2Y, poly3X, poly3Y;  
  
  
  /** constructor is empty */
  public SingleSlitAP () {
  }

  
  /**
   * 700 x 440: both canvases are 440 wide on the left (300 and 140 high), and the panel takes the
   * remaining 260.
   */
  public Dimension getPreferredSize () {
    return new Dimension(width,height);
  }
  
  
  // -0- initialization
  
  /** initializes physical attributes */
  protected void initAttributes () {
    xM = 210; yM = 200;
    // 600 nm and 1000 nm, matching the initial scrollbar values 220 and 500 after their offsets of
    // 380 and 500.
    lambda = 600*1e-9; b = 1000*1e-9; alpha = 0; // in m        
    // inner circle at left and outer circle at right
    theta = 200*Math.PI/180; phi = 40*Math.PI/180;
    // Coefficients and xM, yM must be set before setPolygons projects any point.
    calcCoeff();
    setPolygons();
  }
  
  
  /** initializes colors */
  protected void initColors () {
    bgCanvas1     = getColor(Color.darkGray,   "bgCanvas1");
    bgCanvas2     = getColor(Color.yellow,     "bgCanvas2");
    bgPanel       = getColor(Color.green,      "bgPanel");
  }


  /** initializes AP specific text components */
  protected void initText () {
    // specific text components
    String[] t = searchLanguage(text,"en");
    language = getText(language,"language");
    // Index 0 of each row is the language code, so texts start at t[1]; the last, empty entry
    // fills coauthor.
    title = getText(t[1],"title");
    text01  = getText(t[2],"text01");
    text02  = getText(t[3],"text02");
    text03  = getText(t[4],"text03");
    text04  = getText(t[5],"text04");
    text05  = getText(t[6],"text05");
    text06  = getText(t[7],"text06");
    text07  = getText(t[8],"text07");
    text08  = getText(t[9],"text08");
    coauthor = getText(t[10],"coauthor");
  }
  
  
  /** initializes the Canvas */
  protected void initCanvas () {
    cv1 = new CanvasAP1(this);
    cv1.setBounds(0,0,width0,height1);
    add(cv1);
    cv2 = new CanvasAP2(this);
    cv2.setBounds(0,height1,width0,height-height1);
    add(cv2);
  }


  protected void initPanel () {
    pan = new Panel6(this,bgPanel,3,gaps);
    pan.setBounds(width0,0,width-width0,height);
    // wavelength lambda in nm
    tfLambda = pan.newInputField(text01,nanometer,WHITE,BLACK,2);
    tfLambda.setText(toString(lambda*1e9,0));
    // Highest reachable value is 450 - 50 = 400, so 380 + value spans 380 to 780 nm; 220 gives 600
    // nm.
    scrLambda = new JScrollBar(JScrollBar.HORIZONTAL,220,50,0,450);
    pan.add(scrLambda,Color.gray,BLACK);
    // slit width b in nm
    tfB = pan.newInputField(text02,nanometer,WHITE,BLACK,2);
    tfB.setText(toString(b*1e9,0));
    // Reachable 0 to 4600 - 100 = 4500, i.e. 500 to 5000 nm; 500 gives 1000 nm.
    scrB = new JScrollBar(JScrollBar.HORIZONTAL,500,100,0,4600);
    pan.add(scrB,Color.gray,BLACK);
    // alpha
    tfAlpha = pan.newInputField(text03,degree,WHITE,BLACK,2);
    tfAlpha.setText(toString(alpha/(Math.PI/180),1));
    // Tenths of a degree: reachable 0 to 900, i.e. 0 to 90.0 degrees.
    scrAlpha = new JScrollBar(JScrollBar.HORIZONTAL,0,100,0,1000);
    pan.add(scrAlpha,Color.gray,BLACK);
    // maximum and minimum positions (every component in a separate row)
    // max
    JLabel lb = new JLabel(text04);
    pan.add(lb,bgPanel,0,1,10,0);
    coMax = new JComboBox();
    pan.add(coMax,WHITE,1,2,0,10);
    // min
    lb = new JLabel(text05);
    pan.add(lb,bgPanel,0,1,10,0);
    coMin = new JComboBox();
    pan.add(coMin,WHITE,1,2,0,10);
    // Runs before the listeners below are registered, so filling the lists reaches no handler.
    updateMaxMin();
    // intensity I(alpha)    
    lbI = pan.newOutputField(text06,"",bgPanel,BLACK,2);
    lbI.setText(toString(intensity(alpha),4));
    // radio buttons in one group
    ButtonGroup bg = new ButtonGroup();
    rb1 = pan.newRadioButton(text07,true,bg);
    rb2 = pan.newRadioButton(text08,false,bg);
    // (year of) origin
    pan.add(2003);
    // co-author
    pan.add(coauthor);
    // done
    add(pan);
    // listeners 
    scrLambda.addAdjustmentListener(this); scrB.addAdjustmentListener(this);
    scrAlpha.addAdjustmentListener(this); 
    coMax.addActionListener(this); coMin.addActionListener(this);
  }  
  /** empty run method */
  public void run () {}

  
  // -2- visualization with Java2D graphics (Canvas 1)
  
  /** slit 4 corner points (screen coordinates) */
  void updateSlit () {
    final double L = 30;  // half length of slit
    // slit points
    double c = b/1.2e-6;
    double u;
    // With theta = 200 degrees screenU(0,-c) = xM + 0.94c, under a pixel for small b; clamping to
    // xM+1 and xM-1 keeps the slit at least 2 px wide.
    u = Math.max(screenU(0.0,-c),xM+1);
      
    // Corners go round the rectangle (-c,-L), (-c,L), (c,L), (c,-L), so the polygon does not cross
    // itself.
    slitX[0] = u; slitY[0] = screenV(0.0,-c,-L);
    
    slitX[1] = u; slitY[1] = screenV(0.0,-c,L);
    
    u = Math.min(screenU(0.0,c),xM-1);
    
    slitX[2] = u; slitY[2] = screenV(0.0,c,L);
          
    slitX[3] = u; slitY[3] = screenV(0.0,c,-L);
  }
  
  /** set base polygons (slit, left circle, right segment) */
  void setPolygons () {
    final double L = 50;  // half length of detector in z direction
    // Square of side 100 in the slit plane x = 0.
    poly1X = new double[4]; poly1Y = new double[4];
    // screen point: left detector (point, y, z)
    setPoint(poly1X,poly1Y,0,0.0,L,L); setPoint(poly1X,poly1Y,1,0.0,-L,L);  
    setPoint(poly1X,poly1Y,2,0.0,-L,-L); setPoint(poly1X,poly1Y,3,0.0,L,-L); 
    // screen points: circle (x, y, z)
    poly2X = new double[362]; poly2Y = new double[362]; 
    for(int i=0; i<=180; i++) {
      double w = (i-90)*(Math.PI/180); double cos = RAD*Math.cos(w); 
      double sin = RAD*Math.sin(w);
      setPoint(poly2X,poly2Y,i,cos,sin,L);
      setPoint(poly2X,poly2Y,361-i,cos,sin,-L);                           
    }
    // screen points: right detector segment
    minAlpha = Math.atan(a2/a1); 
    // i0 = 70 for the default view, so the wedge spans -90 to -70 degrees with 2*21 = 42 points.
    int i0 = (int)Math.round(-minAlpha/(Math.PI/180));
    poly3X = new double[2*(90-i0+1)]; poly3Y = new double[2*(90-i0+1)]; 
    for(int i=0; i<=(90-i0); i++) {
      double w = (i-90)*(Math.PI/180); double cos = RAD*Math.cos(w); 
      double sin = RAD*Math.sin(w);
      setPoint(poly3X,poly3Y,i,cos,sin,L);
      // Bottom edge stored in reverse (index 41 - i when i0 = 70) to close the outline.
      setPoint(poly3X,poly3Y,2*(90-i0)+1-i,cos,sin,-L);                           
    }
    // slit (base polygon, length not adjusted) 
    slitX = new double[4]; slitY = new double[4]; 
    // Must follow the allocation above, since updateSlit writes into slitX and slitY.
    updateSlit();
  }
  
  /** coefficients of coordinate transformation */
  void calcCoeff () {
    // (b1,b2) = sin(phi)*(-a2,a1) is perpendicular to (a1,a2), and b1*b1 + b2*b2 + b3*b3 = 1, so
    // this is a parallel projection.
    a1 = -Math.sin(theta); a2 = Math.cos(theta);
    b1 = -Math.sin(phi)*a2; b2 = Math.sin(phi)*a1; b3 = Math.cos(phi);
  }

  /** screen x coordinate */
  double screenU (double x, double y) {
    return xM+a1*x +a2*y;
  }
  
  /** screen y coordinate */
  double screenV (double x, double y, double z) {
    // Screen v grows downward while z points up, hence the minus signs.
    return yM-b1*x-b2*y-b3*z;
  }     

  /** screen coordinate pair from physical coordinates */
  void setPoint (double[] px, double[] py, int i, double x, double y, double z) {
    px[i] = screenU(x,y); py[i] = screenV(x,y,z);
  }
  
  /** amplitude A(alpha) */ 
  double amplitude (double x) {
    // sin(c)/c tends to 1 at c = 0; returning 1 avoids 0/0 at the principal maximum.
    if (x == 0) return 1.0;
    // b = 1000 nm, lambda = 600 nm, alpha = 30 degrees give c = 2.618, amplitude 0.191, intensity
    // 0.0365.
    double c = Math.PI*b*Math.sin(x)/lambda;
    return Math.sin(c)/c;
  }
  
  /** relative intensity I(alpha) */
  double intensity (double x) {
    double a = amplitude(x);
    return a*a;
  }
  
  /** locate k-th maximum */
  double maximum (int k) {
    // Side maxima satisfy tan c = c; the k-th root lies in (k pi, (k+0.5) pi), where tan rises
    // from 0 to infinity. For k = 0 the bisection closes on 0, the principal maximum.
    double l = k*Math.PI, r=(k+0.5)*Math.PI;
    double m = (l+r)/2;
    // Halving pi/2 down to 1e-10 takes about 34 steps.
    while(r-l > 1e-10) {
      if(Math.tan(m) > m) r=m; else l=m;
      m = (l+r)/2;                  // more exact value for the maximum
    }
    // No angle exists when sin(alpha) would exceed 1; -1 tells callers to stop. Defaults: root
    // 4.493 gives sin(alpha) = 0.858, 59.1 degrees; k = 2 (7.725) gives -1.
    if(m*lambda > Math.PI*b) return -1;
    return Math.asin(m*lambda/(Math.PI*b));     // angle at the maximum
  }
  
  /** adjust the maximum and minimum positions to the current parameters */
  void updateMaxMin () {
    filling = true;
    coMax.removeAllItems(); coMin.removeAllItems();
    // minimum positions
    int k, maxK = (int)(b/lambda);
    for(k=1; k<=maxK; k++) {
      // Math.min keeps asin defined if k lambda/b rounds above 1 when b is a multiple of lambda.
      double w = Math.asin(Math.min(k*lambda/b,1))/(Math.PI/180);
      String s = toString(w,1)+degree+"  (k = "+k+")";
      coMin.addItem(s); 
    }  
    // maximum positions (principal maximum at 0)
    coMax.addItem(toString(0.0,1)+degree);
    // Rounded ratio may try one k too many, which maximum answers with -1; defaults give 1.67,
    // rounded to 2, listing only k = 1.
    maxK = (int)(b/lambda+0.5);
    for(k=1; k<=maxK; k++) {
      double w = maximum(k)/(Math.PI/180);
      // Roots grow with k, so the first -1 ends the list.
      if(w < 0) break;
      String s = toString(w,1)+degree+"  (k = "+k+")";
      coMax.addItem(s);
    } 
    filling = false;
  }
  
  /** arrow pointing down */
  void arrowDown (Graphics2D g, double x, double y) {
    g.setColor(WHITE);
    Canvas6.arrow(g,x,y,x,y+20);
  }
  
  
  // -3- interactions in panel
  
  /** action */
  public void actionPerformed (ActionEvent ae) {
    if(filling) return;
    Object o = ae.getSource();
    // For a combo event alpha comes from the list, not from tfAlpha, and the slit is left
    // unchanged.
    boolean co = (o == coMax || o == coMin);  // combo box changed?
    // adjust values (maximum or minimum)
    if(o == coMax) {
      int k = coMax.getSelectedIndex();
      alpha = maximum(k);
    }
    if(o == coMin) {
      // coMin starts at k = 1.
      int k = coMin.getSelectedIndex()+1;
      alpha = Math.asin(Math.min(k*lambda/b,1));
    }
    // read new values and adjust scrollbars
    // wavelength in nm
    lambda = 1e-9*inputTF(tfLambda,380,780,0);
    int u = (int)Math.round(lambda/1e-9-380);
    scrLambda.setValue(u);
    // slit width in nm
    b = 1e-9*inputTF(tfB,500,5000,0);
    u = (int)Math.round(b/1e-9-500);
    scrB.setValue(u);
    // angle alpha in degrees
    if(!co) alpha = (Math.PI/180)*inputTF(tfAlpha,0,MAX,1);
    // Tenths of a degree: 36.9 degrees sets 369.
    u = (int)Math.round(alpha*10/(Math.PI/180));
    scrAlpha.setValue(u);
    // intensity
    lbI.setText(toString(intensity(alpha),4));
    // maximum and minimum lists
    if(o == tfLambda || o == tfB) updateMaxMin();
    // update slit length if necessary
    if(!co) updateSlit();
    // repaint canvas and canvas2
    cv1.repaint(); cv2.repaint();
  }
  
  /** adjustmentValueChanged */
  public void adjustmentValueChanged (AdjustmentEvent ae) {
    Object o = ae.getSource();
    // adjust wavelength
    if(o == scrLambda) {
      // Value 220 gives 600 nm.
      lambda = (380+scrLambda.getValue())*1e-9;
      tfLambda.setText(toString(lambda*1e9,0));
    }
    // adjust slit width
    else if(o == scrB) {
      b = (500+scrB.getValue())*1e-9;
      tfB.setText(toString(b*1e9,0));
    }
    else if(o == scrAlpha) {
      // Value 305 gives 30.5 degrees.
      alpha = scrAlpha.getValue()*(Math.PI/180)/10;
      tfAlpha.setText(toString(alpha/(Math.PI/180),1));
    }
    // adjust maximum and minimum positions
    if(o == scrLambda || o == scrB) updateMaxMin();
    // update slit length if necessary
    if(o == scrB) updateSlit();
    // intensity
    lbI.setText(toString(intensity(alpha),4));
    // repainting
    cv1.repaint(); 
    cv2.repaint();
  }
  
  
  // -4- inner class Canvas 1: CanvasAP
  
  class CanvasAP1 extends Canvas6 {
  
    CanvasAP1 (AP6 ap1) {
      super(ap1,bgCanvas1);
      // fmH is shared; CanvasAP2 is built later and overwrites it, and only its horAxis uses it.
      fmH = getFontMetrics(fH);
    }
    
    /** left part of canvas */
    void screenLeft (Graphics2D g) {
      // screen
      polygon(g,poly2X,poly2Y,BLACK,true);   // circle
      // color spectrum at left (inner circle)
      final double scale = 4;                // scale for angle
      // w runs from -90 to +90 degrees in quarter-degree steps, 721 ticks.
      for(int i=-360; i<=360; i++) {
        double w = i*(Math.PI/180)/scale;
        double x = RAD*Math.cos(w);
        double y = RAD*Math.sin(w);
        double u0 = screenU(x,y); 
        double v0 = screenV(x,y,0);
        // color depends on alpha
        g.setColor(Spectrum.color(lambda,intensity(w)));
        line(g,u0,v0-1,u0,v0+1);
      }
      // arrows on screen
      g.setColor(WHITE);
        double x = RAD*Math.cos(alpha), y = RAD*Math.sin(alpha);
        double u0 = screenU(x,y), v0 = screenV(x,y,35);
        arrowDown(g,u0,v0);
        // Mirror arrow at -alpha only while -alpha lies above minAlpha, outside the wedge of
        // screenRight; by default for alpha below 70 degrees.
        if(-alpha > minAlpha) {
          u0 = screenU(x,-y); v0 = screenV(x,-y,35);
          arrowDown(g,u0,v0);
        }
      // color spectrum at right (outer circle)
      for(int i=-360; i<=360; i++) {
        double w = i*(Math.PI/180)/scale;
        x = RAD*Math.cos(w); y = RAD*Math.sin(w);
        u0 = screenU(x,y); v0 = screenV(x,y,0);
        g.setColor(Spectrum.color2(lambda,intensity(w)));
        line(g,u0,v0-1,u0,v0+1);
      }
      // arrows on screen
      g.setColor(WHITE);
      x = RAD*Math.cos(alpha); y = RAD*Math.sin(alpha);
      u0 = screenU(x,y); v0 = screenV(x,y,35);
      arrowDown(g,u0,v0);
      if(-alpha > minAlpha) {
        u0 = screenU(x,-y); v0 = screenV(x,-y,35);
        arrowDown(g,u0,v0);
      }
    }
    
    /** right of the canvas */
    void screenRight (Graphics2D g) {
      polygon(g,poly3X,poly3Y,BLACK,true);   // wedge 
      // minAlpha maps to the circle's rightmost screen point, u0 = xM + RAD = 410.
      double x = RAD*Math.cos(minAlpha), y = RAD*Math.sin(minAlpha);
      double u0 = screenU(x,y);
      rectangle(g,u0,0,10,height1,bgCanvas1);
    }
    
    /** principal maximum and maxima at both sides */
    void raysMaxima (Graphics2D g) {
      // principal maximum
      g.setColor(Spectrum.color(lambda)); 
      double u0 = screenU(RAD,0); double v0 = screenV(RAD,0,0);
      line(g,xM,yM,u0,v0);
      // secondary maxima
      int k, maxK = (int)(b/lambda+0.5);
      for(k=1; k<=maxK; k++) {
        double w = maximum(k);
        if(w < 0) break;
        double x = RAD*Math.cos(w), y = RAD*Math.sin(w);
        u0 = screenU(x,y); v0 = screenV(x,y,0);
        line(g,2,xM,yM,u0,v0);                // positive angles
        // negative angles
        u0 = screenU(x,-y); v0 = screenV(x,-y,0);
        line(g,2,xM,yM,u0,v0);
      }
    }   
  
    /** single slit */
    void singleSlit (Graphics2D g) {
      polygon(g,poly1X,poly1Y,Color.gray,true);   // base point of detector
      polygon(g,slitX,slitY,BLACK,true);   // slit
    }
    
    /** ray between source and single slit */
    void rayBefore (Graphics2D g) {
      double u0 = screenU(-RAD,0), v0 = screenV(-RAD,0,0);
      g.setColor(Spectrum.color(lambda)); 
      line(g,4,xM,yM,u0,v0);
    }
  
    /** repainting */
    public void paint (Graphics g) {
      super.paint(g);
      g.setClip(2,2,width0-4,height1-4);     // in order not to paint over the frame
      Graphics2D g2 = (Graphics2D)g;
      setAntiAliasing(g2,true);
      // Later calls paint over earlier ones: the wedge covers rays behind it, and slit and
      // incoming ray end on top.
      screenLeft(g2); raysMaxima(g2);  screenRight(g2); 
      singleSlit(g2); rayBefore(g2);
    }
    
  }  // CanvasAP1
  
  
  // -5- inner class Canvas 2: CanvasAP
  
  class CanvasAP2 extends Canvas6 {
  
    CanvasAP2 (AP6 ap1) {
      super(ap1,bgCanvas2);
      fmH = getFontMetrics(fH);
    }
    
    // horizontal axis with angle markers
    void horAxis (Graphics2D g, int u, int v) {
      // Each axis half is 190 px; markers every 55 px are labelled 0 to 90 on both sides, since
      // the pattern is symmetric.
      arrow(g,u,v,u+190,v);  arrow(g,u,v,u-190,v);       
      for(int i=-3; i<=3; i++) {
        int u0 = u+55*i; 
        line(g,u0,v-2,u0,v+2);
        String s = ""+(Math.abs(i)*30);
        u0 = u+55*i-fmH.stringWidth(s)/2;
        // Text is drawn without anti-aliasing, which is then restored for the following lines.
        setAntiAliasing(g,false);
        g.drawString(s+degree,u0,v+18);
        setAntiAliasing(g,true);
      }
    }
    
    /** diffraction pattern */
    void paintPattern (Graphics2D g) {
      final int uM = 220;
      final int v1 = 60, v2 = 90;
      final int w = 330;
      // 330 px for pi radians (-90 to +90 degrees), about 105 px per radian.
      final double pixX = w/Math.PI;
      rectangle(g,20,v1-40,400,100,BLACK);
      // One column per pixel from 55 to 385.
      for(int i=uM-w/2; i<=uM+w/2; i++) {
        double x = (uM-i)/pixX;
        // pos. y = uM+... would mirror the slit
        g.setColor(Spectrum.color2(lambda,intensity(x)));
        line(g,i,v1-1,i,v1+1);
      }
      // arrows at alpha and -alpha
      double du = alpha*pixX;
      arrowDown(g,uM-du,v1-30);
      arrowDown(g,uM+du,v1-30);
      // horizontal axis and markers
      horAxis(g,uM,v2);
    }
    
    /** intensity diagram */
    void paintIntensity (Graphics2D g) {
      final int uM = 220;
      final int vM = 110;
      // I = 1 rises 80 px above the axis at vM = 110.
      final double pixY = 80;
      final int w = 330;
      final double pixX = w/Math.PI;
      g.setColor(BLACK); 
      horAxis(g,uM,vM);
      arrow(g,uM,vM+5,uM,vM-100); 
      // Polyline one pixel per step from u = 55 (-90 degrees) to 385 (+90 degrees).
      double u1 = uM-w/2, x = -Math.PI/2, y = intensity(x), v1 = vM-y*pixY;
      while(u1 < uM+w/2) {
        double u0 = u1, v0 = v1;
        u1+=1; x = (u1-uM)/pixX; y = intensity(x);
        v1 = vM-y*pixY;
        line(g,u0,v0,u1,v1);
      }
      // marked points for alpha and -alpha
      double du = pixX*alpha, v0 = vM-intensity(alpha)*pixY;
      circle(g,uM+du,v0,2.5,Color.red);
      circle(g,uM-du,v0,2.5,Color.red);
    }
    
    /** repainting */
    public void paint (Graphics g) {
      super.paint(g);
      g.setFont(fH);
      Graphics2D g2 = (Graphics2D)g;
      setAntiAliasing(g2,true);
      if(rb1.isSelected()) paintPattern(g2);
      else paintIntensity(g2);
    }
    
  }  // CanvasAP2
  
  
}  // class SingleSlitAP
