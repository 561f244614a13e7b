package de.nordania.ggout.objects;

import java.util.Enumeration;
import java.util.Hashtable;

  /** Diese Klasse enthält alle nur denkbaren, allgemein interessanten Grafik-Adressraum-Konstanten
  */

public class Constants {
  
  /**
   * Maps each record-type code (OPT, TYP, ... DOC) to its command string. It is filled only in the
   * static block below and read by getIdentifierString. Unregistered codes such as COMMENT (0)
   * have no entry.
   */
  private static final Hashtable IDENTIFIERS;
  /**
   * Reverse of IDENTIFIERS: command string to record-type code, read by getIdentifier. It holds
   * one extra alias, "Typ", so it has one more entry than IDENTIFIERS. When adding a record type,
   * put it into both tables.
   */
  private static final Hashtable KEYS;
  /**
   * Maps attribute name strings (HASHKEY ... N3) to the I_ access codes. getAttributeName searches
   * this table by value, so every I_ code registered here must stay unique.
   */
  private static final Hashtable ATTS;

  /** Standard-Prüfung, ob Parameter
  */
  public static final int PARAMETER      =   1;
  /** Standard-Prüfung, ob Fixvariable
  */
  public static final int VARIABLE       =   2;
  /** Standard-Prüfung, ob Subroutine
  */
  public static final int SUB            =   3;
  /** Standard-Prüfung, ob Stack
  */
  public static final int STACK          =   4;
  /** Standard-Prüfung, ob Parameter-Einzelwert (in Datensatznummer kombiniert)
  */
  public static final int SINGLE         =   5;
  /** Standard-Prüfung, ob Superroutine
  */
  public static final int SUPER          =   6;
  /** Standard-Prüfung, ob ArtLink-Definition
  */
  public static final int ARTDEF         =  10;
  /** Standard-Prüfung, ob Datenfeld
  */
  public static final int DATA           =  -2;
  /** Standard-Prüfung, ob Attribut
  */
  public static final int NODEF          =  -1;

  /** Kommentar
  */
  public static final int COMMENT        =   0;
  /** Optionen
  */
  public static final int OPT            =   1;
  /** Typ-Definitionen je Bereich
  */
  public static final int TYP            =   2;
  /** Alle Parameter
  */
  public static final int PAR            =   3;
  /** Blattgröße, -ränder und Weltkoordinaten-Bezugsrechteck
  */
  public static final int BLATT          =   4;
  /** Festlegung Datensatzlänge und Schlüssel-Bereich
  */
  public static final int AUFID          =   5;
  /** Allgemeine Projekt-(Teil-)Daten
  */
  public static final int PRJ            =   6;
  /** Ebenen-Definitionen ("Sichten")
  */
  public static final int EB             =  10;
  /** Metadaten-Objekte und deren Begriffe ("Schlüssel")
  */
  public static final int KEY            =  20;
  /** Geländemodell-Einträge
  */
  public static final int DGM            =  500;
  /** Parameterbezeichnung
  */
  public static final int PB             =  80;
  /** Modellbeschreibung
  */
  public static final int MODEL          =  90;
  /** Parameterkategorie-Definitionen
  */
  public static final int PK             = 100;
  /** Parameterschlüssel-Definitionen
  */
  public static final int KO             = 111;
  /** Parameterschlüssel-Schalter-Definitionen
  */
  public static final int KS             = 112;
  /** Linientyp-Definitionen
  */
  public static final int LI             = 200;
  /** Textfont-Definitionen
  */
  public static final int TE             = 300;
  /** Text-Attribut-Definitionen
  */
  public static final int TA             = 301;
  /** Text-Format-Definitionen
  */
  public static final int TF             = 302;
  /** Textquelle
  */
  public static final int TX             = 303;
  /** Symbolfarben-Definitionen
  */
  public static final int SC             = 400;
  /** Symboluntergrund-Definitionen
  */
  public static final int SU             = 401;
  /** Bodenfarben-Definitionen
  */
  public static final int BO             = 410;
  /** Bodennamenfarben-Definitionen
  */
  public static final int BN             = 411;
  /** Symbolname-Definitionen
  */
  public static final int SCH            = 415;
  /** Symbol-Sammelverbund ("Vorlage")
  */
  public static final int POS            = 416;
  /** Punktsymbol-Definitionen
  */
  public static final int SP             = 420;
  /** Punktsymbol-Zeichnungsbefehle
  */
  public static final int SPZ            = 421;
  /** Punktsymbol-Definitionen
  */
  public static final int SI             = 432;
  /** Punktsymbol-Zeichnungsbefehle
  */
  public static final int SIZ            = 433;
  /** Strichzeichnungsvorschriften für Flächenaufbauten
  */
  public static final int SN             = 444;
  /** Strichzeichnungsvorschriften für Linienaufbauten
  */
  public static final int SNZ            = 445;
  /** Flaechensymbol-Definitionen
  */
  public static final int OO             = 600;
  /** Flaechensymbol-Definition des Umrisssymbols
  */
  public static final int OOX            = 601;
  /** Flaechensymbol-Rahmenobjekte (Muster-Zuordnung)
  */
  public static final int OR             = 602;
  /** Bodendaten-Eintraege
  */
  public static final int BE             = 700;
  /** Relationenobjekt-Definitionen
  */
  public static final int RA             = 900;
  /** Dokument-Definitionen (in Dokumentenkoordinaten)
  */
  public static final int DOC            = 910;

  /** Datensatz-Schluessel: Datenansatz-Definitionen
  */
  public static final int DA             = 800;
  /** Datensatz-Schluessel: Definition eines DA-Ansatzes
  */
  public static final int DDEF           = 811;
  /** Datensatz-Schluessel: Artlink-Definition eines DA-Ansatzes
  */
  public static final int DART           = 812;
  /** Datensatz-Schluessel: Datenansatz-Textbausteine eines DA-Ansatzes
  */
  public static final int DTXT           = 813;



  /** Beginn der Parameteradressraum-Bereiche
  */
  public static final int MIN_MASTER_KEY =  0x1000000; // nur das höchste, gesetzte Byte, alle anderen 0

  /** Offset für allg. Parameterschlüssel
  */
  public static final int P_KEY          =  0x1000000; // nur das höchste, gesetzte Byte, alle anderen 0
  /** Offset für allg. Linientypendefinitionsparameter
  */
  public static final int L_KEY          =  0x2000000;
  /** Offset für allg. Textfontparameter
  */
  public static final int T_KEY          =  0x3000000;
  /** Offset für allg. Standardsymboldefinitionsparameter
  */
  public static final int S_KEY          =  0x4000000;
  /** Offset für allg. Geländemodelldefinitionsparameter
  */
  public static final int G_KEY          =  0x5000000;
  /** Offset für allg. Bodenobjektparameter
  */
  public static final int O_KEY          =  0x6000000;
  /** Offset für allg. Bodendatendefinitionsparameter
  */
  public static final int B_KEY          =  0x7000000;
  /** Offset für allg. Datendefinitionsparameter
  */
  public static final int D_KEY          =  0x8000000;
  /** Offset für allgemeine Relationenparameter
  */
  public static final int R_KEY          =  0x9000000;
  /** Offset für allg. Modellparameter
  */
  public static final int M_KEY          =  0xa000000;
  
  // Beginn der Parametersammelverbund-Adressraumbereiche (Vorlagen)

  /** Offset für allg. Gliederungsparameterschlüssel
  */
  public static final int AG_KEY         =  0x1000000;
  /** Offset für allg. Gliederungsebenenparameter
  */
  public static final int AE_KEY         =  0x2000000;
  /** Offset für allg. Gliederungspunktparameter
  */
  public static final int AP_KEY         =  0x3000000;
  /** Offset für allg. Gliederungslinienparameter
  */
  public static final int AL_KEY         =  0x4000000;
  /** Offset für allg. Gliederungssymbolparameter
  */
  public static final int AS_KEY         =  0x5000000;
  /** Offset für allg. Gliederungsflächenparameter
  */
  public static final int AF_KEY         =  0x6000000;
  /** Offset für allg. Gliederungstextparameter
  */
  public static final int AT_KEY         =  0x7000000;
  /** Offset für allg. Gliederungsobjektparameter
  */
  public static final int AO_KEY         =  0x8000000;
  /** Offset für allg. Gliederungsdatensatzparameter
  */
  public static final int DD_KEY         =  0xa000000;
  /** Offset für allg. Gliederungsansparameter der Datsatzdefinition
  */
  public static final int DA_KEY         =  0xb000000;
  /** Offset für allg. Gliederungsansparameter der Datsatzdefinition
  */
  public static final int DT_KEY         =  0xc000000;


  
  /** Parameter-Zugriffschlüssel für Zeichnungsobjekte.
      Die Indexbereiche zwischen 1000 und 1999 sind allgemein allen Zeichnungsobjekten zugeordnet
      Die Indexbereiche zwischen 2000 und 2999 betreffen spezielle Daten von Punktobjekten,
      Die Indexbereiche zwischen 3000 und 3999 betreffen spezielle Daten von Flächenobjekten,
      Die Indexbereiche zwischen 4000 und 4999 betreffen spezielle Daten von Symbol- und Textobjekten,
      Die Indexbereiche zwischen 5000 und 5999 betreffen spezielle Daten von Daten- und Bodendatenobjekten.
      
      Diese Parameter-Zugriffs- auch Datenzugriffsschlüssel werden von allen Zeichnungsobjekten gemeinsam unterstützt, da sie
      von nahezu allen Elementtypen benutzt werden können. Sie dienen dem direkten Zugriff auf Elemente ohne ihre Unterscheidung
      nach dem Elementtyp.
  */
  static final int I_HASHKEY             = 1000;
  /** NAME, NAME1, NAME2, NAME3, NAME4 und TEXT-Parameter bei Standard-Zeichnungsobjekten
  */
  static final int I_NAME                = 1100;
  /**
   * The I_ codes are package-private and are reached from outside only through the name strings in
   * ATTS. A new code needs a new name string and a put in the static block, or getAttributeKey
   * cannot find it.
   */
  static final int I_NAME1               = 1101;
  static final int I_NAME2               = 1102;
  static final int I_NAME3               = 1103;
  static final int I_NAME4               = 1104;
  static final int I_TEXT                = 1200;
  /** Gesamtänge Texte.
  */
  static final int I_ALL_TEXT            = 1201;

  /**
   * These codes share the 1000 range with the name and text codes. The range comment above
   * I_HASHKEY groups codes by object kind, so a new code should go into the matching thousand.
   */
  static final int I_EBENE               = 1501;
  static final int I_ART                 = 1502;
  static final int I_EXT_KEY             = 1511;
  static final int I_TYP                 = 1521;

  /** X-Weltkoordinaten des Flächenobjekt-Begrenzungsrechtecks
  */
  static final int I_X                   = 2001;
  static final int I_Y                   = 2002;
  /** Legenden etc. Linke untere Begrenzungseckkoordinate
  */
  static final int I_XLU                  = 2011;
  static final int I_YLU                  = 2012;
  /** Legenden etc. rechts obere Begrenzungseckkoordinate
  */
  static final int I_XRU                  = 2021;
  static final int I_YRU                  = 2022;
  /** Objektbezugspunkt
  */
  static final int I_X_BEZ                = 2051;
  static final int I_Y_BEZ                = 2052;
  /** Zeichnungsobjekt-Offset, absolut oder relativ
  */
  static final int I_X_OFF                = 2101;
  static final int I_Y_OFF                = 2102;
  static final int I_X_VER                = 2201;
  static final int I_Y_VER                = 2202;
  /** Linienobjektstatus: Anfang, Ende, Zwischenknick, Bogen Anfang, Bogen Ende
  */
  static final int I_L_STAT              = 2501;
  /** Linienobjektgewicht
  */
  static final int I_L_GEW               = 2601;
  /** Kontrollknickgewicht
  */
  static final int I_L_CTRL              = 2602;
  /** Generalisierungsgewicht.
  */
  static final int I_L_GEN               = 2603;
  /** Endmarkierung als Bit-Komb.: 1 Anfang, 1 Ende. 1 Anfang + in Ebene, 2 Ende + in Ebene.
  */
  static final int I_L_ENT               = 2604;
  /** Objektlage bei der Digitalisierung
  */
  static final int I_DIG_GEW             = 2701;
  /** Transformationsbezug
  */
  static final int I_DIG_TRAFO           = 2901;
  static final int I_DIG_DOT             = 2902;
  static final int I_DIG_AUS             = 2903;
  static final int I_DIG_RAND            = 2904;
  static final int I_DIG_SOLL            = 2905;
  static final int I_DIG_FLAG            = 2911;
  static final int I_OFF_FLAG            = 2912;

  /**
   * The Z codes repeat the X/Y layout one thousand higher: 3001/3101/3201 pair with 2001/2101/2201
   * (value, offset, shift vector).
   */
  static final int I_Z                   = 3001;
  static final int I_Z_OFF               = 3101;
  static final int I_Z_VER               = 3201;

  /** Punktobjektstatus
  */
  static final int I_H_STAT             = 3501;
  /** Punktobjektwichtung bei Interpolation
  */
  static final int I_H_GEW              = 3601;
  /** Punktobjekt-Kontrollpunkt-Status, Wichtung
  */
  static final int I_H_CTRL             = 3602;
  /** Entfernungswert zu Kontrollpunktnachbarn
  */
  static final int I_H_ENT              = 3604;
  /** Objektbezugswinkel
  */
  static final int I_ANGLE               = 4001;
  /** Größe des Objektbezugssymbols
  */
  static final int I_SIZE                = 4011;
  /** Growing-Radien PU und DW
  */
  static final int I_R1                  = 4101;
  static final int I_R2                  = 4102;
  /** Growing-Winkel PU und DW
  */
  static final int I_A                   = 4151;
  /** Textobjekt absoluter Winkeloffset für Ausrichtungsberechnungszwecke
  */
  static final int I_ANGLE_OFF           = 4201;
  /** Geo-Koordinaten-Einträge: Linker unterer und rechter oberer Eckpunkt
  */
  static final int I_GEO_LUX             = 4301;
  static final int I_GEO_LUY             = 4302;
  static final int I_GEO_ROX             = 4311;
  static final int I_GEO_ROY             = 4312;
  /** Dokument-Koordinaten-Einträge: Linker unterer und rechter oberer Eckpunkt
  */
  static final int I_DOC_LUX             = 4321;
  static final int I_DOC_LUY             = 4322;
  static final int I_DOC_ROX             = 4331;
  static final int I_DOC_ROY             = 4332;

  static final int I_PAT_SIDE            = 5001;
  static final int I_PAT_START           = 5002;
  static final int I_PAT_DIST            = 5004;

  static final int I_RAHMEN              = 5011;
  static final int I_FREI                = 5012;
  static final int I_POSI                = 5013;
  
  static final int I_SUB_TYP             = 5021;

  static final int I_COLOR               = 5031;

  /** Aktuelle Ansatzbezeichnung
  */
  static final int I_ANSATZ              = 9001;
  /** Stellt den aktuellen Bezug auf einen Eintrag der horizontalen Ansatzdefinition dar
  */
  static final int I_HOR                 = 9002;
  /** Aktuelle Ansatz-Datum/Zeit-Angabe einer meß-/erhebungsbezogenen Einzeldatendefinition
  */
  static final int I_DATUM               = 9011;
  /** Aktuelle Datum/Zeit-Angabe des gewählten Ansatz-Layers
  */
  static final int I_AKT                 = 9012;
  /** Aktuelles Einzelansatz-Datenfeld
  */
  static final int I_DATA_KEY            = 9013;
  /** Aktuelles Oberobjekt (Punkt, Linie, Symbol, Text) oder Modell-Objekt
  */
  static final int I_OBEROBJEKT          = 9021;
  /** Link- bzw. Rück-Link (active, passive) zu anderen Objekten
  */
  static final int I_LINK                = 9022;
  
  /**
   * The 9000 range (Ansatz, Oberobjekt, Link, N1 to N3) lies outside the ranges listed in the
   * comment above I_HASHKEY.
   */
  static final int I_N1                  = 9031;
  static final int I_N2                  = 9032;
  static final int I_N3                  = 9033;


  /**
   * These strings are the keys of ATTS, so their text is what callers look up, not the Java field
   * name. For example, OFF_FLAG is "relFlag", ANGLE_OFF is "angleRel" and POSI is "pos". Two equal
   * strings would make the later put in the static block overwrite the earlier one.
   */
  public static final String HASHKEY="key";
  public static final String NAME="name";
  public static final String NAME1="name1";
  public static final String NAME2="name2";
  public static final String NAME3="name3";
  public static final String NAME4="name4";
  public static final String TEXT="text";
  public static final String ALL_TEXT="allText";

  public static final String EBENE="ebene";
  public static final String ART="art";
  public static final String EXT_KEY="extKey";
  /**
   * Named ITYP because TYP is already taken by the int record-type code 2. The attribute string
   * itself is "typ".
   */
  public static final String ITYP="typ";

  public static final String X="x";
  public static final String Y="y";
  public static final String XLU="xlu";
  public static final String YLU="ylu";
  public static final String XRU="xru";
  public static final String YRU="yru";
  public static final String X_BEZ="xBez";
  public static final String Y_BEZ="yBez";
  public static final String X_OFF="xOff";
  public static final String Y_OFF="yOff";
  public static final String X_VER="xVer";
  public static final String Y_VER="yVer";

  public static final String L_STAT="lStat";
  public static final String L_GEW="lGew";
  public static final String L_CTRL="lCtrl";
  public static final String L_GEN="lGen";
  public static final String L_ENT="lEnt";

  public static final String DIG_GEW="digGew";
  public static final String DIG_TRAFO="digTrafo";
  public static final String DIG_DOT="digDot";
  public static final String DIG_AUS="digAus";
  public static final String DIG_RAND="digRand";
  public static final String DIG_SOLL="digSoll";
  public static final String DIG_FLAG="digFlag";
  public static final String OFF_FLAG="relFlag";

  public static final String Z="z";
  public static final String Z_OFF="zOff";
  public static final String Z_VER="zVer";

  public static final String H_STAT="hStat";
  public static final String H_GEW="hGew";
  public static final String H_CTRL="hCtrl";
  public static final String H_ENT="hEnt";

  public static final String ANGLE="angle";
  public static final String SIZE="size";

  public static final String R1="r1";
  public static final String R2="r2";
  public static final String A="a";
  public static final String ANGLE_OFF="angleRel";

  public static final String GEO_LUX="geoLUx";
  public static final String GEO_LUY="geoLUy";
  public static final String GEO_ROX="geoROx";
  public static final String GEO_ROY="geoROy";
  public static final String DOC_LUX="docLUx";
  public static final String DOC_LUY="docLUy";
  public static final String DOC_ROX="docROx";
  public static final String DOC_ROY="docROy";

  public static final String PAT_SIDE="patSide";
  public static final String PAT_START="patStart";
  public static final String PAT_DIST="patDist";

  public static final String RAHMEN="rahmen";
  public static final String FREI="frei";
  public static final String POSI="pos";
  public static final String SUB_TYP="subTyp";

  public static final String COLOR="color";

  public static final String ANSATZ="ansatz";
  public static final String HOR="hor";
  public static final String DATUM="datum";
  public static final String AKT="akt";
  public static final String DATA_KEY="dataKey";


  /**
   * The string "ober" is stored under I_OBEROBJEKT (9021). Renaming the string breaks every caller
   * that looks up "ober".
   */
  public static final String OBEROBJEKT="ober";
  public static final String LINK="link";

  public static final String N1="n1";
  public static final String N2="n2";
  public static final String N3="n3";


   
//==========================================================================
//   Bezeichnungen für die Klassenfunktionen
//==========================================================================
   
  /** Liefert zu einem Identifier eine Kommandostring
  */
  public static final String getIdentifierString(int ID) {
    // Returns null for any code not registered in the static block, including COMMENT (0). The int
    // is boxed because Hashtable keys are objects, and Integer keys compare by value.
    return (String)IDENTIFIERS.get(new Integer(ID));
  }
   
  /** Liefert zu einer Stringkommandobezeichnung seinen Identifier
  */
  public static final int getIdentifier(String Key) {
    // Lookup is case-sensitive. Of the case variants, only "TYP" and "Typ" are registered; "typ"
    // gives -1. A null key throws NullPointerException, because Hashtable rejects null keys.
    Integer Ret=(Integer)KEYS.get(Key);
    // The -1 for an unknown string has the same value as NODEF. A caller cannot tell "unknown
    // command" from NODEF by the value alone.
    if (Ret==null) return -1;
    else           return Ret.intValue();
  }
   
  /** Liefert die interne Integerzugriffskonstanten des entsprechenden Strings
  */
  public static final int getAttributeKey(String Key) {
    // Precondition: Key must be one of the registered attribute strings. For an unknown string,
    // ATTS.get yields null and the unboxing throws NullPointerException; it does not return a
    // sentinel like getIdentifier does.
    return ((Integer)ATTS.get(Key)).intValue();
  }

  /** Liefert den Attributnamen zur entsprechenden internen Integerzugriffskonstanten
  */
  public static final String getAttributeName(int Key) {
    String Name;
    // This is a linear scan over about 75 entries on every call. The enumeration order of a
    // Hashtable is unspecified, but because all registered codes are distinct, at most one name
    // can match.
    for (Enumeration Enum=ATTS.keys();Enum.hasMoreElements();) {
      Name=(String)Enum.nextElement();
      if (((Integer)ATTS.get(Name)).intValue()==Key) return Name;
    }
    // Reached when Key is not a registered I_ code, for example a record-type code such as TYP
    // (2).
    return null;
  }


//==========================================================================
//   Statische Umwandlungsfunktionen
//==========================================================================
  
  static String parseString(Object ValObj) {
    // ValObj must not be null, or toString throws NullPointerException. This holds for all four
    // parse methods.
    return ValObj.toString();
  }

  static boolean parseBoolean(Object ValObj) throws NumberFormatException {
    // A Number counts as true when its int value is nonzero: Integer 1 gives true. Any other
    // object goes through Boolean's string parsing, which is true only for "true" in any letter
    // case. So the string "1" gives false, and no NumberFormatException is ever thrown here
    // despite the throws clause.
    if (ValObj instanceof Number) return (((Number)ValObj).intValue()!=0);
    else return (new Boolean(ValObj.toString())).booleanValue();
  }

  static int parseInt(Object ValObj) throws NumberFormatException {
    // Number values are narrowed by intValue. Double 2.7 gives 2, and Long 4294967297 keeps only
    // its low 32 bits and gives 1. A String must be a plain integer: "2.7" or " 5" throws
    // NumberFormatException.
    if (ValObj instanceof Number) return ((Number)ValObj).intValue();
    else return Integer.parseInt(ValObj.toString());
  }

  static double parseDouble(Object ValObj) throws NumberFormatException {
    // Any Number is widened or kept via doubleValue. Strings go through Double parsing, which
    // accepts forms like "1e3" (1000.0) and surrounding whitespace, and throws
    // NumberFormatException otherwise.
    if (ValObj instanceof Number) return ((Number)ValObj).doubleValue();
    else return (new Double(ValObj.toString())).doubleValue();
  }


//==========================================================================
//   ISO8859 (PC-Code) Kodierung
//==========================================================================
   
   private static final byte[] byteBuf;
   /**
    * Fixed capacity of the shared buffer used by encodeISO for strings of up to 256 characters.
    */
   private static final int byteBufLen=256;

   static {
    // Hashtable initialisieren und mit den Daten füllen
    //==================================================
    ATTS           = new Hashtable();
    // The three tables and byteBuf are static final, so each must be assigned exactly once here.
    // The lookup methods only work after this block has run during class initialisation.
    ATTS.put(HASHKEY,      new Integer(Constants.I_HASHKEY));                      // Allgemein
    ATTS.put(NAME,         new Integer(Constants.I_NAME));                         // string, Objekt-Bezeichnung
    ATTS.put(NAME1,        new Integer(Constants.I_NAME1));                        // string, allgemeine Stringattribute
    ATTS.put(NAME2,        new Integer(Constants.I_NAME2));                        // string, allgemeine Stringattribute
    ATTS.put(NAME3,        new Integer(Constants.I_NAME3));                        // string, allgemeine Stringattribute
    ATTS.put(NAME4,        new Integer(Constants.I_NAME4));                        // string, allgemeine Stringattribute
    ATTS.put(TEXT,         new Integer(Constants.I_TEXT));                         // string, Inhalt des Textes
    ATTS.put(ALL_TEXT,     new Integer(Constants.I_ALL_TEXT));                     // string, Inhalt des Textes
    ATTS.put(EBENE,        new Integer(Constants.I_EBENE));                        // long, Ebenen-Ordnungszahl
    ATTS.put(ART,          new Integer(Constants.I_ART));                          // int, Artnummerndefinition
    ATTS.put(EXT_KEY,      new Integer(Constants.I_EXT_KEY));                      // long, externer 4-Byte-Schlüssel
    ATTS.put(ITYP,         new Integer(Constants.I_TYP));                          // int, Objektspezifische Typzuweisung
    ATTS.put(X,            new Integer(Constants.I_X));                            // double, Punktobjektbezugspunkt-X-Wert
    ATTS.put(Y,            new Integer(Constants.I_Y));                            // double, Punktobjektbezugspunkt-y-Wert
    ATTS.put(XLU,          new Integer(Constants.I_XLU));                          // double, Linke Untere x-Begrenzung
    ATTS.put(YLU,          new Integer(Constants.I_YLU));                          // double, Linke Untere y-Begrenzung
    ATTS.put(XRU,          new Integer(Constants.I_XRU));                          // double, Rechte Obere x-Begrenzung
    ATTS.put(YRU,          new Integer(Constants.I_YRU));                          // double, Rechte Obere y-Begrenzung
    ATTS.put(X_BEZ,        new Integer(Constants.I_X_BEZ));                        // double, Objektbezugspunkt-X-Wert
    ATTS.put(Y_BEZ,        new Integer(Constants.I_Y_BEZ));                        // double, Objektbezugspunkt-y-Wert
    ATTS.put(X_OFF,        new Integer(Constants.I_X_OFF));                        // double, x-Offset
    ATTS.put(Y_OFF,        new Integer(Constants.I_Y_OFF));                        // double, y-Offset
    ATTS.put(X_VER,        new Integer(Constants.I_X_VER));                        // double, x-Verschiebungsvektor
    ATTS.put(Y_VER,        new Integer(Constants.I_Y_VER));                        // double, y-Verschiebungsvektor
    ATTS.put(L_STAT,       new Integer(Constants.I_L_STAT));                       // int, Linienobjekt-Status
    ATTS.put(L_GEW,        new Integer(Constants.I_L_GEW));                        // int, Linienobjektgewichtung
    ATTS.put(L_CTRL,       new Integer(Constants.I_L_CTRL));                       // double, Kontrollknickgewicht
    ATTS.put(L_GEN,        new Integer(Constants.I_L_GEN));                        // double, Generalisierungsgewicht
    ATTS.put(L_ENT,        new Integer(Constants.I_L_ENT));                        // int, Linienobjektendpunkt-Markierungen
    ATTS.put(DIG_GEW,      new Integer(Constants.I_DIG_GEW));                      // long, YTIM-Objektgewicht (Fehlergewicht)
    ATTS.put(DIG_TRAFO,    new Integer(Constants.I_DIG_TRAFO));                    // double, Transformationsbezug
    ATTS.put(DIG_DOT,      new Integer(Constants.I_DIG_DOT));                      // double, Transformationsbezug-Punkt
    ATTS.put(DIG_AUS,      new Integer(Constants.I_DIG_AUS));                      // double, Anstrichaussparung
    ATTS.put(DIG_RAND,     new Integer(Constants.I_DIG_RAND));                     // double, Plotterrandverbreiterung um Plotterkoordinaten (p)
    ATTS.put(DIG_SOLL,     new Integer(Constants.I_DIG_SOLL));                     // double, allgemeine Messgenauigkeit (p)
    ATTS.put(DIG_FLAG,     new Integer(Constants.I_DIG_FLAG));                     // double, Element-Modifikations-Flag
    ATTS.put(OFF_FLAG,     new Integer(Constants.I_OFF_FLAG));                     // double, Offset-Modifikations-Flag
    ATTS.put(Z,            new Integer(Constants.I_Z));                            // double, Höhenwert
    ATTS.put(Z_OFF,        new Integer(Constants.I_Z_OFF));                        // double, Z-Offset
    ATTS.put(Z_VER,        new Integer(Constants.I_Z_VER));                        // double, z-Verschiebungsvektor
    ATTS.put(H_STAT,       new Integer(Constants.I_H_STAT));                       // int, Punktobjekt-Status
    ATTS.put(H_GEW,        new Integer(Constants.I_H_GEW));                        // double, Punktobjektwichtung
    ATTS.put(H_CTRL,       new Integer(Constants.I_H_CTRL));                       // double, Kontrollpunktgewicht
    ATTS.put(H_ENT,        new Integer(Constants.I_H_ENT));                        // double, Entferung von 2 Kontrollpunktnachbarn (bzw. -2 bei Einzelpunkt)
    ATTS.put(ANGLE,        new Integer(Constants.I_ANGLE));                        // double, Winkel (Grad)
    ATTS.put(SIZE,         new Integer(Constants.I_SIZE));                         // double, Größe (p)
    ATTS.put(R1,           new Integer(Constants.I_R1));                           // int, Growing Radius 1
    ATTS.put(R2,           new Integer(Constants.I_R2));                           // int, Growing Radius 2
    ATTS.put(A,            new Integer(Constants.I_A));                            // int, Growing Winkel
    ATTS.put(ANGLE_OFF,    new Integer(Constants.I_ANGLE_OFF));                    // double, absoluter Winkeloffset (p)
    ATTS.put(GEO_LUX,      new Integer(Constants.I_GEO_LUX));                      // double, Geokoordinaten des Linken unteren Eckpunktes
    ATTS.put(GEO_LUY,      new Integer(Constants.I_GEO_LUY));                      // double, Geokoordinaten des Linken unteren Eckpunktes
    ATTS.put(GEO_ROX,      new Integer(Constants.I_GEO_ROX));                      // double, Geokoordinaten des Rechten oberen Eckpunktes
    ATTS.put(GEO_ROY,      new Integer(Constants.I_GEO_ROY));                      // double, Geokoordinaten des Rechten oberen Eckpunktes
    ATTS.put(DOC_LUX,      new Integer(Constants.I_DOC_LUX));                      // double doc, Koordinaten des Linken unteren Eckpunktes
    ATTS.put(DOC_LUY,      new Integer(Constants.I_DOC_LUY));                      // double doc, Koordinaten des Linken unteren Eckpunktes
    ATTS.put(DOC_ROX,      new Integer(Constants.I_DOC_ROX));                      // double doc, Koordinaten des Rechten oberen Eckpunktes
    ATTS.put(DOC_ROY,      new Integer(Constants.I_DOC_ROY));                      // double doc, Koordinaten des Rechten oberen Eckpunktes
    ATTS.put(PAT_SIDE,     new Integer(Constants.I_PAT_SIDE));                     // double, Symbolbandseite (rx)
    ATTS.put(PAT_START,    new Integer(Constants.I_PAT_START));                    // double, Symbolbandstart (ry)
    ATTS.put(PAT_DIST,     new Integer(Constants.I_PAT_DIST));                     // double, Symbolbandabstand (p)
    ATTS.put(RAHMEN,       new Integer(Constants.I_RAHMEN));                       // int, Flächenobjektrahmen
    ATTS.put(FREI,         new Integer(Constants.I_FREI));                         // int, 0, vertikal, horizontal
    ATTS.put(POSI,         new Integer(Constants.I_POSI));                         // int, Flächenobjekteigenschaften
    ATTS.put(SUB_TYP,      new Integer(Constants.I_SUB_TYP));                      // int, Legendeneintrag
    ATTS.put(COLOR,        new Integer(Constants.I_COLOR));                        // int, Aktuelle Farbe
    ATTS.put(ANSATZ,       new Integer(Constants.I_ANSATZ));                       // string, Ansatzbezeichnung
    ATTS.put(HOR,          new Integer(Constants.I_HOR));                          // int, Getakteter Ansatz
    ATTS.put(DATUM,        new Integer(Constants.I_DATUM));                        // double, Datumskodierung, Zeitpunkt der Meß-/Erhebungswertaufnahme
    ATTS.put(AKT,          new Integer(Constants.I_AKT));                          // double, Datumskodierung, Zeitpunkt des aktuellen Layers
    ATTS.put(DATA_KEY,     new Integer(Constants.I_DATA_KEY));                     // double, Schlüssel des aktuellen Datenfeldes
    ATTS.put(OBEROBJEKT,   new Integer(Constants.I_OBEROBJEKT));                   // long, Oberobjekt
    ATTS.put(LINK,         new Integer(Constants.I_LINK));                         // Link- bzw. Rück-Link (active, passive) zu anderen Objekten
    ATTS.put(N1,           new Integer(Constants.I_N1));                           // Beliebige Größe
    ATTS.put(N2,           new Integer(Constants.I_N2));                           // Beliebige Größe
    ATTS.put(N3,           new Integer(Constants.I_N3));                           // Beliebige Größe

    // Only the record-type codes from OPT to DOC are registered. The check codes PARAMETER to
    // ARTDEF reuse some of the same numbers (1 to 6, 10) and are deliberately kept out, because
    // one table cannot tell them apart.
    IDENTIFIERS=new Hashtable();
    IDENTIFIERS.put(new Integer(Constants.OPT),       "OPT");
    IDENTIFIERS.put(new Integer(Constants.TYP),       "TYP");
    IDENTIFIERS.put(new Integer(Constants.PAR),       "PAR");
    IDENTIFIERS.put(new Integer(Constants.BLATT),     "BLATT");
    IDENTIFIERS.put(new Integer(Constants.AUFID),     "AUFID");
    IDENTIFIERS.put(new Integer(Constants.PRJ),       "PRJ");
    IDENTIFIERS.put(new Integer(Constants.EB),        "EB");
    IDENTIFIERS.put(new Integer(Constants.MODEL),     "MODEL");
    IDENTIFIERS.put(new Integer(Constants.KEY),       "KEY");
    IDENTIFIERS.put(new Integer(Constants.DGM),       "DGM");
    IDENTIFIERS.put(new Integer(Constants.PB),        "PB");
    IDENTIFIERS.put(new Integer(Constants.PK),        "PK");
    IDENTIFIERS.put(new Integer(Constants.KO),        "KO");
    IDENTIFIERS.put(new Integer(Constants.KS),        "KS");
    IDENTIFIERS.put(new Integer(Constants.LI),        "LI");
    IDENTIFIERS.put(new Integer(Constants.TA),        "TA");
    IDENTIFIERS.put(new Integer(Constants.TF),        "TF");
    IDENTIFIERS.put(new Integer(Constants.TX),        "TX");
    IDENTIFIERS.put(new Integer(Constants.TE),        "TE");
    IDENTIFIERS.put(new Integer(Constants.SP),        "SP");
    IDENTIFIERS.put(new Integer(Constants.SPZ),       "SPZ");
    IDENTIFIERS.put(new Integer(Constants.SI),        "SI");
    IDENTIFIERS.put(new Integer(Constants.SIZ),       "SIZ");
    IDENTIFIERS.put(new Integer(Constants.SN),        "SN");
    IDENTIFIERS.put(new Integer(Constants.SNZ),       "SNZ");
    IDENTIFIERS.put(new Integer(Constants.SC),        "SC");
    IDENTIFIERS.put(new Integer(Constants.SU),        "SU");
    IDENTIFIERS.put(new Integer(Constants.SCH),       "SCH");
    IDENTIFIERS.put(new Integer(Constants.POS),       "POS");
    IDENTIFIERS.put(new Integer(Constants.BO),        "BO");
    IDENTIFIERS.put(new Integer(Constants.BN),        "BN");
    IDENTIFIERS.put(new Integer(Constants.OO),        "OO");
    IDENTIFIERS.put(new Integer(Constants.OOX),       "OOX");
    IDENTIFIERS.put(new Integer(Constants.OR),        "OR");
    IDENTIFIERS.put(new Integer(Constants.BE),        "BE");
    IDENTIFIERS.put(new Integer(Constants.DA),        "DA");
    IDENTIFIERS.put(new Integer(Constants.DDEF),      "DDEF");
    IDENTIFIERS.put(new Integer(Constants.DART),      "DART");
    IDENTIFIERS.put(new Integer(Constants.DTXT),      "DTXT");
    IDENTIFIERS.put(new Integer(Constants.RA),        "RA");
    IDENTIFIERS.put(new Integer(Constants.DOC),       "DOC");

    // Each entry here should mirror one in IDENTIFIERS, so that
    // getIdentifier(getIdentifierString(id)) returns id.
    KEYS           = new Hashtable();
    KEYS.put("OPT",      new Integer(Constants.OPT));
    KEYS.put("TYP",      new Integer(Constants.TYP));
    // Alias entry. getIdentifier("Typ") gives TYP (2), but getIdentifierString(2) gives "TYP", so
    // the mixed-case spelling does not survive a round trip.
    KEYS.put("Typ",      new Integer(Constants.TYP));
    KEYS.put("PAR",      new Integer(Constants.PAR));
    KEYS.put("BLATT",    new Integer(Constants.BLATT));
    KEYS.put("AUFID",    new Integer(Constants.AUFID));
    KEYS.put("PRJ",      new Integer(Constants.PRJ));
    KEYS.put("EB",       new Integer(Constants.EB));
    KEYS.put("MODEL",    new Integer(Constants.MODEL));
    KEYS.put("KEY",      new Integer(Constants.KEY));
    KEYS.put("DGM",      new Integer(Constants.DGM));
    KEYS.put("PB",       new Integer(Constants.PB));
    KEYS.put("PK",       new Integer(Constants.PK));
    KEYS.put("KO",       new Integer(Constants.KO));
    KEYS.put("KS",       new Integer(Constants.KS));
    KEYS.put("LI",       new Integer(Constants.LI));
    KEYS.put("TA",       new Integer(Constants.TA));
    KEYS.put("TF",       new Integer(Constants.TF));
    KEYS.put("TX",       new Integer(Constants.TX));
    KEYS.put("TE",       new Integer(Constants.TE));
    KEYS.put("SP",       new Integer(Constants.SP));
    KEYS.put("SPZ",      new Integer(Constants.SPZ));
    KEYS.put("SI",       new Integer(Constants.SI));
    KEYS.put("SIZ",      new Integer(Constants.SIZ));
    KEYS.put("SN",    new Integer(Constants.SN));
    KEYS.put("SNZ",      new Integer(Constants.SNZ));
    KEYS.put("SC",       new Integer(Constants.SC));
    KEYS.put("SU",       new Integer(Constants.SU));
    KEYS.put("SCH",      new Integer(Constants.SCH));
    KEYS.put("POS",      new Integer(Constants.POS));
    KEYS.put("BO",       new Integer(Constants.BO));
    KEYS.put("BN",       new Integer(Constants.BN));
    KEYS.put("OO",       new Integer(Constants.OO));
    KEYS.put("OOX",      new Integer(Constants.OOX));
    KEYS.put("OR",       new Integer(Constants.OR));
    KEYS.put("BE",    new Integer(Constants.BE));
    KEYS.put("DA",       new Integer(Constants.DA));
    KEYS.put("DDEF",     new Integer(Constants.DDEF));
    KEYS.put("DART",     new Integer(Constants.DART));
    KEYS.put("DTXT",     new Integer(Constants.DTXT));
    KEYS.put("RA",       new Integer(Constants.RA));
    KEYS.put("DOC",      new Integer(Constants.DOC));

    // Allocated last, once per class. Every encodeISO call on a string of up to byteBufLen
    // characters reuses this same array.
    byteBuf=new byte[byteBufLen];
  }


  /** Kodiert einen String als 8-Bit-Code in einen String, um ihn
      unter der Standard-Unicode-String-Wirkungsweise zu transportieren
   */
  public static String encodeISO(String zs) {

    char[] cs = zs.toCharArray();
    // A string longer than byteBufLen (256) gets a buffer of its own.
    int len=cs.length;
    byte[] buf = (len > byteBufLen) ? new byte[len] : byteBuf;
    // String als Byte-Array interpretieren
    for (int i=0;i<len;i++) buf[i]=(byte)cs[i];
    return new String(buf,0,len);

  }


  /** Kodiert einen Unicode-String zu einem (ggf.) 8-Bit-Code
  */
  public String decodeISO(String zs) {
    
    // getBytes uses the platform default charset. With a multi-byte charset, bed.length can be
    // larger than the number of chars in zs, so the result can be longer than the input.
    byte[] bed=zs.getBytes();
    char[] cs = new char[bed.length];
    // String als Byte-Array interpretieren
    for (int i=0;i<cs.length;i++) cs[i]=(char)(bed[i] & 0xff);
    return new String(cs);

  }


  /** Kodiert Unicode-Zeichen zeichenweise in den entsprechenden 8-Bit-PC-Code zurück
  */
  public static String decodeASCII(String zs) {
    
    // Zeichen einzeln umkodieren
    char[] cs = zs.toCharArray();
    // Characters not listed in the switch pass through unchanged. Each position is rewritten at
    // most once, so replacements never chain within one call.
    for (int i=0;i<cs.length;i++) {
      switch (cs[i]) {
      case '\u00a2': cs[i]='\u009d'; break;
      case '\u00a3': cs[i]='\u009c'; break;
      case '\u00a7': cs[i]='\u0014'; break;
      case '\u00ab': cs[i]='\u0010'; break;
      case '\u00af': cs[i]='\u00b6'; break;
      case '\u00b0': cs[i]='\u00f8'; break;
      case '\u00b1': cs[i]='\u00f1'; break;
      case '\u00b2': cs[i]='\u00fd'; break;
      case '\u00b3': cs[i]='\u00f0'; break;
      case '\u00bb': cs[i]='\u0011'; break;
      case '\u00bd': cs[i]='\u00ab'; break;
      case '\u00c4': cs[i]='\u008e'; break;
      case '\u00c5': cs[i]='\u008f'; break;
      case '\u00c6': cs[i]='\u0092'; break;
      case '\u00c7': cs[i]='\u0080'; break;
      case '\u00c9': cs[i]='\u0090'; break;
      case '\u00d6': cs[i]='\u0099'; break;
      case '\u00dc': cs[i]='\u009a'; break;
      case '\u00df': cs[i]='\u00e1'; break;
      case '\u00e0': cs[i]='\u0085'; break;
      case '\u00e1': cs[i]='\u00a0'; break;
      case '\u00e2': cs[i]='\u0083'; break;
      case '\u00e4': cs[i]='\u0084'; break;
      case '\u00e5': cs[i]='\u0086'; break;
      case '\u00e6': cs[i]='\u0091'; break;
      case '\u00e7': cs[i]='\u0087'; break;
      case '\u00e8': cs[i]='\u008a'; break;
      case '\u00e9': cs[i]='\u0082'; break;
      case '\u00ea': cs[i]='\u0088'; break;
      case '\u00eb': cs[i]='\u0089'; break;
      case '\u00ec': cs[i]='\u008d'; break;
      case '\u00ed': cs[i]='\u00a1'; break;
      case '\u00ee': cs[i]='\u008c'; break;
      case '\u00ef': cs[i]='\u008b'; break;
      case '\u00f2': cs[i]='\u0095'; break;
      case '\u00f3': cs[i]='\u00a2'; break;
      case '\u00f4': cs[i]='\u0093'; break;
      case '\u00f6': cs[i]='\u0094'; break;
      case '\u00f9': cs[i]='\u0097'; break;
      case '\u00fa': cs[i]='\u00a3'; break;
      case '\u00fb': cs[i]='\u0096'; break;
      case '\u00fc': cs[i]='\u0081'; break;
      case '\u00ff': cs[i]='\u0098'; break;
      case '\u2030': cs[i]='\u0012'; break;
      case '\u2075': cs[i]='\u00fe'; break;
      case '\u20ac': cs[i]='\u00f6'; break;
      case '\u20b5': cs[i]='\u009b'; break;
      case '\u211e': cs[i]='\u009e'; break;
      case '\u2205': cs[i]='\u00ed'; break;
      case '\u221e': cs[i]='\u00ec'; break;
      case '\u2229': cs[i]='\u00ae'; break;
      case '\u222a': cs[i]='\u00ad'; break;
      case '\u222b': cs[i]='\u009f'; break;
      case '\u2259': cs[i]='\u00f4'; break;
      case '\u2264': cs[i]='\u00f3'; break;
      case '\u2265': cs[i]='\u00f2'; break;
      case '\u22c5': cs[i]='\u00b5'; break;
      default:
      }
    }
    return new String(cs);
  }


  /** Kodiert einen String als 8-Bit-Code in einen String, um ihn
      unter der Standard-Unicode-String-Wirkungsweise zu transportieren
      Zeichen über 127 werden dabei in den dekodierten Bereich umcodiert
   */
  public static String encodeASCII(String zs) {
    
    // Zeichen einzeln umkodieren
    char[] cs = zs.toCharArray();
    for (int i=0;i<cs.length;i++) {
      switch (cs[i]) {
      
      case '\u0010': cs[i]='\u00ab'; break;
      case '\u0011': cs[i]='\u00bb'; break;
      case '\u0012': cs[i]='\u2030'; break;
      case '\u0014': cs[i]='\u00a7'; break;
      case '\u0080': cs[i]='\u00c7'; break;
      case '\u0081': cs[i]='\u00fc'; break;
      case '\u0082': cs[i]='\u00e9'; break;
      case '\u0083': cs[i]='\u00e2'; break;
      case '\u0084': cs[i]='\u00e4'; break;
      case '\u0085': cs[i]='\u00e0'; break;
      case '\u0086': cs[i]='\u00e5'; break;
      case '\u0087': cs[i]='\u00e7'; break;
      case '\u0088': cs[i]='\u00ea'; break;
      case '\u0089': cs[i]='\u00eb'; break;
      case '\u008a': cs[i]='\u00e8'; break;
      case '\u008b': cs[i]='\u00ef'; break;
      case '\u008c': cs[i]='\u00ee'; break;
      case '\u008d': cs[i]='\u00ec'; break;
      case '\u008e': cs[i]='\u00c4'; break;
      case '\u008f': cs[i]='\u00c5'; break;
      case '\u0090': cs[i]='\u00c9'; break;
      case '\u0091': cs[i]='\u00e6'; break;
      case '\u0092': cs[i]='\u00c6'; break;
      case '\u0093': cs[i]='\u00f4'; break;
      case '\u0094': cs[i]='\u00f6'; break;
      case '\u0095': cs[i]='\u00f2'; break;
      case '\u0096': cs[i]='\u00fb'; break;
      case '\u0097': cs[i]='\u00f9'; break;
      case '\u0098': cs[i]='\u00ff'; break;
      case '\u0099': cs[i]='\u00d6'; break;
      case '\u009a': cs[i]='\u00dc'; break;
      case '\u009b': cs[i]='\u20b5'; break;
      case '\u009c': cs[i]='\u00a3'; break;
      case '\u009d': cs[i]='\u00a2'; break;
      case '\u009e': cs[i]='\u211e'; break;
      case '\u009f': cs[i]='\u222b'; break;
      case '\u00a0': cs[i]='\u00e1'; break;
      case '\u00a1': cs[i]='\u00ed'; break;
      case '\u00a2': cs[i]='\u00f3'; break;
      case '\u00a3': cs[i]='\u00fa'; break;
      case '\u00ab': cs[i]='\u00bd'; break;
      case '\u00ad': cs[i]='\u222a'; break;
      case '\u00ae': cs[i]='\u2229'; break;
      case '\u00b5': cs[i]='\u22c5'; break;
      case '\u00b6': cs[i]='\u00af'; break;
      case '\u00d2': cs[i]='\u00a7'; break;
      case '\u00e1': cs[i]='\u00df'; break;
      case '\u00ec': cs[i]='\u221e'; break;
      case '\u00ed': cs[i]='\u2205'; break;
      case '\u00f0': cs[i]='\u00b3'; break;
      case '\u00f1': cs[i]='\u00b1'; break;
      case '\u00f2': cs[i]='\u2265'; break;
      case '\u00f3': cs[i]='\u2264'; break;
      case '\u00f4': cs[i]='\u2259'; break;
      case '\u00f5': cs[i]='\u00a7'; break;
      case '\u00f6': cs[i]='\u20ac'; break;
      case '\u00f7': cs[i]='_'; break;
      case '\u00f8': cs[i]='\u00b0'; break;
      case '\u00fc': cs[i]='\u00b3'; break;
      case '\u00fd': cs[i]='\u00b2'; break;
      case '\u00fe': cs[i]='\u2075'; break;
      
      }
    }
    return new String(cs);
  }

}
