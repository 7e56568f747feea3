/*
 * Holds 126 named int constants and no methods, so other code only reads them by qualified name
 * and there is no state or call order to respect. The values form five runs that each rise
 * strictly and never overlap, in this value order: plain lowercase-letter names, plain
 * uppercase-letter names, lowercase names ending in 0, uppercase names ending in 0 and lowercase
 * names ending in 1. That ordering makes every value in the class distinct. Each field is static,
 * final and set from a literal, so Java treats it as a compile-time constant and copies the number
 * into every class that uses it.
 */
package app.resources;

/**
 * Marked final, so no subclass can exist; every member is static, so callers never need an
 * instance and write ResourceIdsOne.resIdA and similar.
 */
public final class ResourceIdsOne {
    /**
     * The uppercase run begins here at 2131099863, exactly one above resIdLowerZ (2131099862), and
     * climbs to 2131100007 at resIdZ, one below resIdLowerA0.
     */
    public static final int resIdA = 2131099863;

    /**
     * Uppercase suffix-0 run, from 2131100616 up to 2131100743 at resIdZ0; steps between
     * neighbours are uneven, for example resIdI0 to resIdJ0 rises by 20 while resIdA0 to resIdB0
     * rises by 1, so no value can be derived from a letter's position in the alphabet.
     */
    public static final int resIdA0 = 2131100616;

    public static final int resIdB = 2131099864;

    public static final int resIdB0 = 2131100617;

    public static final int resIdC = 2131099867;

    public static final int resIdC0 = 2131100622;

    public static final int resIdD = 2131099868;

    public static final int resIdD0 = 2131100624;

    public static final int resIdE = 2131099869;

    public static final int resIdE0 = 2131100625;

    public static final int resIdF = 2131099903;

    public static final int resIdF0 = 2131100626;

    public static final int resIdG = 2131099914;

    public static final int resIdG0 = 2131100627;

    public static final int resIdH = 2131099919;

    public static final int resIdH0 = 2131100628;

    public static final int resIdI = 2131099954;

    public static final int resIdI0 = 2131100629;

    public static final int resIdJ = 2131099966;

    public static final int resIdJ0 = 2131100649;

    public static final int resIdK = 2131099968;

    public static final int resIdK0 = 2131100650;

    public static final int resIdL = 2131099972;

    public static final int resIdL0 = 2131100651;

    public static final int resIdM = 2131099973;

    public static final int resIdM0 = 2131100658;

    public static final int resIdN = 2131099974;

    public static final int resIdN0 = 2131100659;

    public static final int resIdO = 2131099975;

    public static final int resIdO0 = 2131100663;

    public static final int resIdP = 2131099979;

    public static final int resIdP0 = 2131100664;

    public static final int resIdQ = 2131099980;

    public static final int resIdQ0 = 2131100665;

    public static final int resIdR = 2131099985;

    public static final int resIdR0 = 2131100673;

    public static final int resIdS = 2131099987;

    public static final int resIdS0 = 2131100674;

    public static final int resIdT = 2131099988;

    public static final int resIdT0 = 2131100675;

    public static final int resIdU = 2131099989;

    public static final int resIdU0 = 2131100676;

    public static final int resIdV = 2131099990;

    public static final int resIdV0 = 2131100727;

    public static final int resIdW = 2131099991;

    public static final int resIdW0 = 2131100728;

    /**
     * Editing any literal here reaches other classes only after they are recompiled, because each
     * of them holds its own inlined copy of the old number.
     */
    public static final int resIdX = 2131100001;

    public static final int resIdX0 = 2131100729;

    public static final int resIdY = 2131100003;

    public static final int resIdY0 = 2131100740;

    public static final int resIdZ = 2131100007;

    public static final int resIdZ0 = 2131100743;

    /**
     * Smallest value in the class, and the start of the plain lowercase run.
     */
    public static final int resIdLowerA = 2131099675;

    public static final int resIdLowerA0 = 2131100008;

    /**
     * The suffix-1 run starts at 2131100745, two above resIdZ0, and exists only for letters a
     * through v, ending at resIdLowerV1 with 2131100858, the largest value in the class.
     */
    public static final int resIdLowerA1 = 2131100745;

    public static final int resIdLowerB = 2131099678;

    public static final int resIdLowerB0 = 2131100013;

    public static final int resIdLowerB1 = 2131100761;

    public static final int resIdLowerC = 2131099685;

    public static final int resIdLowerC0 = 2131100031;

    public static final int resIdLowerC1 = 2131100776;

    public static final int resIdLowerD = 2131099686;

    public static final int resIdLowerD0 = 2131100037;

    public static final int resIdLowerD1 = 2131100796;

    public static final int resIdLowerE = 2131099687;

    public static final int resIdLowerE0 = 2131100038;

    public static final int resIdLowerE1 = 2131100798;

    public static final int resIdLowerF = 2131099688;

    public static final int resIdLowerF0 = 2131100039;

    public static final int resIdLowerF1 = 2131100799;

    public static final int resIdLowerG = 2131099715;

    public static final int resIdLowerG0 = 2131100040;

    public static final int resIdLowerG1 = 2131100800;

    public static final int resIdLowerH = 2131099740;

    public static final int resIdLowerH0 = 2131100041;

    public static final int resIdLowerH1 = 2131100801;

    public static final int resIdLowerI = 2131099742;

    public static final int resIdLowerI0 = 2131100042;

    public static final int resIdLowerI1 = 2131100802;

    public static final int resIdLowerJ = 2131099747;

    public static final int resIdLowerJ0 = 2131100045;

    public static final int resIdLowerJ1 = 2131100803;

    public static final int resIdLowerK = 2131099748;

    public static final int resIdLowerK0 = 2131100046;

    public static final int resIdLowerK1 = 2131100807;

    public static final int resIdLowerL = 2131099749;

    /**
     * The lowercase suffix-0 run jumps by 475 here, from 2131100046 at resIdLowerK0 to 2131100521,
     * and no other constant of the class falls inside that gap.
     */
    public static final int resIdLowerL0 = 2131100521;

    public static final int resIdLowerL1 = 2131100808;

    public static final int resIdLowerM = 2131099760;

    public static final int resIdLowerM0 = 2131100523;

    public static final int resIdLowerM1 = 2131100809;

    public static final int resIdLowerN = 2131099761;

    public static final int resIdLowerN0 = 2131100542;

    public static final int resIdLowerN1 = 2131100833;

    public static final int resIdLowerO = 2131099779;

    public static final int resIdLowerO0 = 2131100543;

    public static final int resIdLowerO1 = 2131100834;

    public static final int resIdLowerP = 2131099801;

    public static final int resIdLowerP0 = 2131100546;

    public static final int resIdLowerP1 = 2131100835;

    public static final int resIdLowerQ = 2131099803;

    public static final int resIdLowerQ0 = 2131100547;

    public static final int resIdLowerQ1 = 2131100836;

    public static final int resIdLowerR = 2131099804;

    public static final int resIdLowerR0 = 2131100548;

    public static final int resIdLowerR1 = 2131100837;

    public static final int resIdLowerS = 2131099810;

    public static final int resIdLowerS0 = 2131100549;

    public static final int resIdLowerS1 = 2131100842;

    public static final int resIdLowerT = 2131099854;

    public static final int resIdLowerT0 = 2131100550;

    public static final int resIdLowerT1 = 2131100843;

    public static final int resIdLowerU = 2131099855;

    public static final int resIdLowerU0 = 2131100551;

    public static final int resIdLowerU1 = 2131100857;

    public static final int resIdLowerV = 2131099857;

    public static final int resIdLowerV0 = 2131100552;

    public static final int resIdLowerV1 = 2131100858;

    public static final int resIdLowerW = 2131099858;

    public static final int resIdLowerW0 = 2131100553;

    public static final int resIdLowerX = 2131099859;

    public static final int resIdLowerX0 = 2131100554;

    public static final int resIdLowerY = 2131099860;

    public static final int resIdLowerY0 = 2131100614;

    public static final int resIdLowerZ = 2131099862;

    /**
     * The run ends at 2131100615, one below resIdA0; because all values in the class differ, any
     * set of these constants can serve as case labels of one switch without a duplicate-label
     * compile error.
     */
    public static final int resIdLowerZ0 = 2131100615;
}
