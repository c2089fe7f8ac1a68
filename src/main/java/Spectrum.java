import java.awt.Color;

/** color spectrum */

public class Spectrum {
    
  /** color in spectrum */
  static Color color (double lambda, double relInt) {
    // Bands below assume 380 to 780 nm, the range the panel allows.
    lambda *= 1e9;                   // nm
    double r1=0, g1=0, b1=0;
    // basic colors (linear interpolation)
    if(lambda >= 380 && lambda < 440) {      // violet to blue      
      r1 = (440-lambda)/60; g1 = 0; b1=1;
    }
    else if(lambda < 490) {                  // blue to cyan   
      r1 = 0; g1 = (lambda-440)/50; b1 = 1;
    }          // increase with green
    else if(lambda < 510) {                  // cyan to green
      r1 = 0; g1 = 1; b1 = (510-lambda)/20;
    }          // decrease with blue
    else if(lambda < 580) {                  // green to yellow
      r1 = (lambda-510)/70; g1 = 1; b1 = 0;
    }          // increase with red
    else if(lambda < 645) {                 
      r1 = 1; g1 = (645-lambda)/65; b1 = 0;
    }
    else if(lambda <= 780) {
      r1 = 1; g1 = 0; b1 = 0;    // red
    }       
    // factor for darkening at the ends of the range
    double f = 0;
    if(lambda >= 380 && lambda < 420) 
      f = 0.3+0.7*(lambda-380)/40;
    else if(lambda < 700) f = 1;
    else if(lambda <= 780) f = 0.3 + 0.7*(780-lambda)/80;
    // gamma correction and relative intensity
    final double gamma = 0.8;
    // relInt must stay within 0 to 1, or a channel leaves 0 to 255 and the Color constructor
    // throws. Example: 600 nm gives r1 = 1, g1 = 45/65 = 0.69, so green is 0.69^0.8 = 0.745, i.e.
    // 190.
    double r2 = relInt*Math.pow(f*r1,gamma);
    double g2 = relInt*Math.pow(f*g1,gamma);
    double b2= relInt*Math.pow(f*b1,gamma);
    // translation to [0,255]
    int r = (int)Math.round(r2*255);
    int g = (int)Math.round(g2*255);
    int b= (int)Math.round(b2*255);
    return new Color(r,g,b);
  }

  /** relative intensity 1 */
  static Color color (double lambda) {
    return color(lambda,1.0);
  }

  /** cubic root of relative intensity */
  static Color color2 (double lambda, double intens) {
    // Cube root lifts faint side maxima: intensity 0.047 shows as 0.36.
    double i = Math.pow(intens,1.0/3.0);
    return color(lambda,i);
  }

}  // Spectrum
