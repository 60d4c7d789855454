/*
 * Holds a font family name per Indic script and maps some digit-string codes to replacements,
 * depending on a numeric script code.
 */
package Languages;

public class J4LangJ {
   
   public static final String FONT_TEL="Gautami";
   public static final String FONT_TAM="Latha";
   public static final String FONT_IND="Mangal";
   public static final String FONT_KND="Tunga";
   public static final String FONT_MLY="Kartika";
   public static final String FONT_ORA="Arial Unicode MS";
   public static final String FONT_GUJ="Shruti";
   public static final String FONT_BEN="Vrinda";
   public static final String FONT_PAN="Raavi";

   /**
    * Only codes 2817, 2433, 2561, 2305 and 2945 trigger replacement; other codes, or strings not
    * listed for the code, come back unchanged, and HA must be non-null for those codes. For
    * example, (2817, "7383") becomes "82656877", but (2433, "7383") stays "7383" because that
    * branch requires 2817.
    */
   public static String validateHA(int code,String HA){
	   if(code==2817||code==2433){//Oriya or Bengali
		   if(HA.equalsIgnoreCase("828265"))
			  HA="6868687265";
		   else if(HA.equalsIgnoreCase("656573"))
			  HA="84";
		   else if(code==2817&&HA.equalsIgnoreCase("7383"))
			  HA="82656877";
	   }
	   if(code==2561){//Gurmukhi
		   if(HA.equalsIgnoreCase("828265"))
			  HA="6868687265";
		   else if(HA.equalsIgnoreCase("848073"))
			  HA="82656877";
		   else if(HA.equalsIgnoreCase("656875"))
			  HA="82656876";
		   else if(HA.equalsIgnoreCase("738273"))
			  HA="8277";
		   else if(HA.equalsIgnoreCase("858265"))
			  HA="8283";
		   else if(HA.equalsIgnoreCase("69787582"))
			  HA="6778797869";
	   }
	  if(code==2305//Devanagari
			  &&HA.equalsIgnoreCase("656682"))
		  HA="82656877";
		  
		   
	
	   if(code==2945){//Tamil
		   if(HA.equalsIgnoreCase("846978"))
		  		  HA="82656877";
		   else if(HA.equalsIgnoreCase("72857868826968"))
			  HA="82656876";
		   else if(HA.equalsIgnoreCase("8472798583657868"))
			  HA="8277";
	   }
	   
   return HA;	   
   }
}
