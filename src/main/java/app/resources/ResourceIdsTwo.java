/*
 * Holds 123 int constants whose names follow the same scheme as ResourceIdsOne but whose values
 * never match it: the smallest here, 2131230842, is larger than the largest there. The same five
 * strictly rising runs appear in the same value order, plain lowercase, plain uppercase, lowercase
 * with 0, uppercase with 0 and lowercase with 1, the last one covering only a through s. There are
 * no methods, shared state or required call order; the fields are compile-time constants inlined
 * into the classes that use them.
 */
package app.resources;

/**
 * Field names repeat those of ResourceIdsOne, so statically importing the same simple name from
 * both classes leaves it ambiguous and the build fails; qualifying with the class name avoids
 * this.
 */
public final class ResourceIdsTwo {
    /**
     * The uppercase run goes from 2131230993, two above resIdLowerZ at 2131230991, up to
     * 2131231075 at resIdZ, one below resIdLowerA0.
     */
    public static final int resIdA = 2131230993;
    /**
     * Uppercase suffix-0 run, 2131231179 to 2131231405; gaps vary widely, for example resIdO0 to
     * resIdP0 rises by 57 while resIdS0 to resIdT0 rises by 1.
     */
    public static final int resIdA0 = 2131231179;
    public static final int resIdB = 2131230994;
    public static final int resIdB0 = 2131231181;
    public static final int resIdC = 2131230995;
    public static final int resIdC0 = 2131231182;
    public static final int resIdD = 2131230996;
    public static final int resIdD0 = 2131231185;
    public static final int resIdE = 2131230997;
    public static final int resIdE0 = 2131231189;
    public static final int resIdF = 2131231004;
    public static final int resIdF0 = 2131231221;
    public static final int resIdG = 2131231010;
    public static final int resIdG0 = 2131231222;
    public static final int resIdH = 2131231021;
    public static final int resIdH0 = 2131231225;
    public static final int resIdI = 2131231023;
    public static final int resIdI0 = 2131231228;
    public static final int resIdJ = 2131231024;
    public static final int resIdJ0 = 2131231232;
    public static final int resIdK = 2131231031;
    public static final int resIdK0 = 2131231272;
    public static final int resIdL = 2131231032;
    public static final int resIdL0 = 2131231273;
    public static final int resIdM = 2131231044;
    public static final int resIdM0 = 2131231274;
    public static final int resIdN = 2131231046;
    public static final int resIdN0 = 2131231289;
    public static final int resIdO = 2131231047;
    public static final int resIdO0 = 2131231315;
    public static final int resIdP = 2131231050;
    public static final int resIdP0 = 2131231372;
    public static final int resIdQ = 2131231052;
    public static final int resIdQ0 = 2131231382;
    public static final int resIdR = 2131231053;
    public static final int resIdR0 = 2131231390;
    public static final int resIdS = 2131231056;
    public static final int resIdS0 = 2131231392;
    public static final int resIdT = 2131231058;
    public static final int resIdT0 = 2131231393;
    public static final int resIdU = 2131231064;
    public static final int resIdU0 = 2131231394;
    public static final int resIdV = 2131231065;
    public static final int resIdV0 = 2131231395;
    public static final int resIdW = 2131231066;
    public static final int resIdW0 = 2131231397;
    public static final int resIdX = 2131231070;
    public static final int resIdX0 = 2131231399;
    public static final int resIdY = 2131231071;
    public static final int resIdY0 = 2131231401;
    public static final int resIdZ = 2131231075;
    public static final int resIdZ0 = 2131231405;
    /**
     * Smallest value in the class, opening the plain lowercase run.
     */
    public static final int resIdLowerA = 2131230842;
    /**
     * Lowercase suffix-0 run, from 2131231076 to 2131231170 at resIdLowerZ0, which sits nine below
     * resIdA0.
     */
    public static final int resIdLowerA0 = 2131231076;
    /**
     * The suffix-1 run starts at 2131231407, two above resIdZ0, and holds 19 entries, a to s, so
     * resIdLowerT1, present in ResourceIdsOne, has no counterpart here.
     */
    public static final int resIdLowerA1 = 2131231407;
    public static final int resIdLowerB = 2131230843;
    public static final int resIdLowerB0 = 2131231077;
    public static final int resIdLowerB1 = 2131231427;
    public static final int resIdLowerC = 2131230845;
    public static final int resIdLowerC0 = 2131231078;
    public static final int resIdLowerC1 = 2131231432;
    public static final int resIdLowerD = 2131230850;
    public static final int resIdLowerD0 = 2131231079;
    public static final int resIdLowerD1 = 2131231446;
    public static final int resIdLowerE = 2131230859;
    public static final int resIdLowerE0 = 2131231080;
    public static final int resIdLowerE1 = 2131231448;
    public static final int resIdLowerF = 2131230870;
    public static final int resIdLowerF0 = 2131231082;
    public static final int resIdLowerF1 = 2131231461;
    public static final int resIdLowerG = 2131230878;
    public static final int resIdLowerG0 = 2131231083;
    public static final int resIdLowerG1 = 2131231462;
    public static final int resIdLowerH = 2131230881;
    public static final int resIdLowerH0 = 2131231095;
    public static final int resIdLowerH1 = 2131231465;
    public static final int resIdLowerI = 2131230886;
    /**
     * Lowercase suffix-0 steps are uneven too: resIdLowerH0, resIdLowerI0 and resIdLowerJ0 sit 11
     * apart each, while resIdLowerA0 through resIdLowerE0 differ by 1.
     */
    public static final int resIdLowerI0 = 2131231106;
    public static final int resIdLowerI1 = 2131231467;
    public static final int resIdLowerJ = 2131230891;
    public static final int resIdLowerJ0 = 2131231117;
    public static final int resIdLowerJ1 = 2131231468;
    public static final int resIdLowerK = 2131230892;
    public static final int resIdLowerK0 = 2131231121;
    public static final int resIdLowerK1 = 2131231480;
    public static final int resIdLowerL = 2131230893;
    public static final int resIdLowerL0 = 2131231122;
    public static final int resIdLowerL1 = 2131231481;
    public static final int resIdLowerM = 2131230894;
    public static final int resIdLowerM0 = 2131231135;
    public static final int resIdLowerM1 = 2131231482;
    public static final int resIdLowerN = 2131230895;
    public static final int resIdLowerN0 = 2131231136;
    public static final int resIdLowerN1 = 2131231491;
    public static final int resIdLowerO = 2131230900;
    public static final int resIdLowerO0 = 2131231138;
    public static final int resIdLowerO1 = 2131231525;
    public static final int resIdLowerP = 2131230915;
    public static final int resIdLowerP0 = 2131231142;
    public static final int resIdLowerP1 = 2131231526;
    public static final int resIdLowerQ = 2131230920;
    public static final int resIdLowerQ0 = 2131231143;
    public static final int resIdLowerQ1 = 2131231527;
    public static final int resIdLowerR = 2131230921;
    public static final int resIdLowerR0 = 2131231147;
    public static final int resIdLowerR1 = 2131231528;
    public static final int resIdLowerS = 2131230945;
    public static final int resIdLowerS0 = 2131231148;
    /**
     * Largest value in the class, 2131231537; since every value is distinct, these constants can
     * likewise share one switch statement as case labels.
     */
    public static final int resIdLowerS1 = 2131231537;
    public static final int resIdLowerT = 2131230961;
    public static final int resIdLowerT0 = 2131231151;
    public static final int resIdLowerU = 2131230966;
    public static final int resIdLowerU0 = 2131231158;
    public static final int resIdLowerV = 2131230967;
    public static final int resIdLowerV0 = 2131231162;
    public static final int resIdLowerW = 2131230969;
    public static final int resIdLowerW0 = 2131231163;
    public static final int resIdLowerX = 2131230976;
    public static final int resIdLowerX0 = 2131231165;
    public static final int resIdLowerY = 2131230986;
    public static final int resIdLowerY0 = 2131231166;
    public static final int resIdLowerZ = 2131230991;
    public static final int resIdLowerZ0 = 2131231170;
}
