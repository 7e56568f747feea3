package app.resources;

/**
 * リソースのID達を定義するクラス.
 */
public final class ResourceIds
{
  /**
   * リソースのID.
   */
  public static final int resourceIdA = 2131296406;

  /**
   * リソースのID.
   */
  public static final int resourceIdB = 2131296409;

  /**
   * リソースのID.
   */
  public static final int resourceIdC = 2131296410;

  /**
   * リソースのID.
   */
  public static final int resourceIdD = 2131296411;

  /**
   * リソースのID.
   */
  public static final int resourceIdE = 2131296412;

  /**
   * リソースのID.
   */
  public static final int resourceIdF = 2131296413;

  /**
   * リソースのID.
   */
  public static final int resourceIdG = 2131296414;

  /**
   * リソースのID.
   */
  public static final int resourceIdH = 2131296415;

  /**
   * リソースのID.
   */
  public static final int resourceIdI = 2131296417;

  /**
   * リソースのID.
   */
  public static final int resourceIdJ = 2131296418;

  /**
   * リソースのID.
   */
  public static final int resourceIdK = 2131296420;

  /**
   * リソースのID.
   */
  public static final int resourceIdL = 2131296423;

  /**
   * リソースのID.
   */
  public static final int resourceIdM = 2131296429;

  /**
   * リソースのID.
   */
  public static final int resourceIdN = 2131296430;

  /**
   * リソースのID.
   */
  public static final int resourceIdO = 2131296431;

  /**
   * リソースのID.
   */
  public static final int resourceIdP = 2131296440;

  /**
   * リソースのID.
   */
  public static final int resourceIdQ = 2131296443;

  /**
   * リソースのID.
   */
  public static final int resourceIdR = 2131296445;

  /**
   * リソースのID.
   */
  public static final int resourceIdS = 2131296448;

  /**
   * リソースのID.
   */
  public static final int resourceIdT = 2131296449;

  /**
   * リソースのID.
   */
  public static final int resourceIdU = 2131296455;

  /**
   * リソースのID.
   */
  public static final int resourceIdV = 2131296460;

  /**
   * リソースのID.
   */
  public static final int resourceIdW = 2131296476;

  /**
   * リソースのID.
   */
  public static final int resourceIdX = 2131296478;

  /**
   * リソースのID.
   */
  public static final int resourceIdY = 2131296484;

  /**
   * リソースのID.
   */
  public static final int resourceIdZ = 2131296488;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerA = 2131296304;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerB = 2131296313;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerC = 2131296317;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerD = 2131296322;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerE = 2131296330;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerF = 2131296331;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerG = 2131296333;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerH = 2131296352;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerI = 2131296357;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerJ = 2131296365;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerK = 2131296366;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerL = 2131296367;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerM = 2131296368;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerN = 2131296369;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerO = 2131296370;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerP = 2131296371;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerQ = 2131296373;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerR = 2131296376;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerS = 2131296377;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerT = 2131296380;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerU = 2131296381;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerV = 2131296386;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerW = 2131296387;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerX = 2131296401;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerY = 2131296402;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerZ = 2131296404;

  /**
   * リソースのID.
   */
  public static final int resourceIdA0 = 2131296571;

  /**
   * リソースのID.
   */
  public static final int resourceIdB0 = 2131296573;

  /**
   * リソースのID.
   */
  public static final int resourceIdC0 = 2131296575;

  /**
   * リソースのID.
   */
  public static final int resourceIdD0 = 2131296577;

  /**
   * リソースのID.
   */
  public static final int resourceIdE0 = 2131296578;

  /**
   * リソースのID.
   */
  public static final int resourceIdF0 = 2131296579;

  /**
   * リソースのID.
   */
  public static final int resourceIdG0 = 2131296580;

  /**
   * リソースのID.
   */
  public static final int resourceIdH0 = 2131296581;

  /**
   * リソースのID.
   */
  public static final int resourceIdI0 = 2131296583;

  /**
   * リソースのID.
   */
  public static final int resourceIdJ0 = 2131296584;

  /**
   * リソースのID.
   */
  public static final int resourceIdK0 = 2131296593;

  /**
   * リソースのID.
   */
  public static final int resourceIdL0 = 2131296594;

  /**
   * リソースのID.
   */
  public static final int resourceIdM0 = 2131296595;

  /**
   * リソースのID.
   */
  public static final int resourceIdN0 = 2131296596;

  /**
   * リソースのID.
   */
  public static final int resourceIdO0 = 2131296598;

  /**
   * リソースのID.
   */
  public static final int resourceIdP0 = 2131296600;

  /**
   * リソースのID.
   */
  public static final int resourceIdQ0 = 2131296601;

  /**
   * リソースのID.
   */
  public static final int resourceIdR0 = 2131296603;

  /**
   * リソースのID.
   */
  public static final int resourceIdS0 = 2131296607;

  /**
   * リソースのID.
   */
  public static final int resourceIdT0 = 2131296608;

  /**
   * リソースのID.
   */
  public static final int resourceIdU0 = 2131296611;

  /**
   * リソースのID.
   */
  public static final int resourceIdV0 = 2131296615;

  /**
   * リソースのID.
   */
  public static final int resourceIdW0 = 2131296616;

  /**
   * リソースのID.
   */
  public static final int resourceIdX0 = 2131296617;

  /**
   * リソースのID.
   */
  public static final int resourceIdY0 = 2131296620;

  /**
   * リソースのID.
   */
  public static final int resourceIdZ0 = 2131296621;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerA0 = 2131296492;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerB0 = 2131296495;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerC0 = 2131296497;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerD0 = 2131296511;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerE0 = 2131296512;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerF0 = 2131296521;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerG0 = 2131296522;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerH0 = 2131296523;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerI0 = 2131296524;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerJ0 = 2131296525;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerK0 = 2131296526;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerL0 = 2131296527;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerM0 = 2131296529;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerN0 = 2131296530;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerO0 = 2131296531;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerP0 = 2131296532;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerQ0 = 2131296533;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerR0 = 2131296534;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerS0 = 2131296537;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerT0 = 2131296544;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerU0 = 2131296547;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerV0 = 2131296548;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerW0 = 2131296549;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerX0 = 2131296560;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerY0 = 2131296568;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerZ0 = 2131296569;

  /**
   * リソースのID.
   */
  public static final int resourceIdA1 = 2131296675;

  /**
   * リソースのID.
   */
  public static final int resourceIdB1 = 2131296676;

  /**
   * リソースのID.
   */
  public static final int resourceIdC1 = 2131296677;

  /**
   * リソースのID.
   */
  public static final int resourceIdD1 = 2131296678;

  /**
   * リソースのID.
   */
  public static final int resourceIdE1 = 2131296679;

  /**
   * リソースのID.
   */
  public static final int resourceIdF1 = 2131296680;

  /**
   * リソースのID.
   */
  public static final int resourceIdG1 = 2131296681;

  /**
   * リソースのID.
   */
  public static final int resourceIdH1 = 2131296682;

  /**
   * リソースのID.
   */
  public static final int resourceIdI1 = 2131296683;

  /**
   * リソースのID.
   */
  public static final int resourceIdJ1 = 2131296684;

  /**
   * リソースのID.
   */
  public static final int resourceIdK1 = 2131296685;

  /**
   * リソースのID.
   */
  public static final int resourceIdL1 = 2131296687;

  /**
   * リソースのID.
   */
  public static final int resourceIdM1 = 2131296688;

  /**
   * リソースのID.
   */
  public static final int resourceIdN1 = 2131296690;

  /**
   * リソースのID.
   */
  public static final int resourceIdO1 = 2131296691;

  /**
   * リソースのID.
   */
  public static final int resourceIdP1 = 2131296692;

  /**
   * リソースのID.
   */
  public static final int resourceIdQ1 = 2131296693;

  /**
   * リソースのID.
   */
  public static final int resourceIdR1 = 2131296694;

  /**
   * リソースのID.
   */
  public static final int resourceIdS1 = 2131296695;

  /**
   * リソースのID.
   */
  public static final int resourceIdT1 = 2131296696;

  /**
   * リソースのID.
   */
  public static final int resourceIdU1 = 2131296697;

  /**
   * リソースのID.
   */
  public static final int resourceIdV1 = 2131296698;

  /**
   * リソースのID.
   */
  public static final int resourceIdW1 = 2131296699;

  /**
   * リソースのID.
   */
  public static final int resourceIdX1 = 2131296700;

  /**
   * リソースのID.
   */
  public static final int resourceIdY1 = 2131296701;

  /**
   * リソースのID.
   */
  public static final int resourceIdZ1 = 2131296702;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerA1 = 2131296623;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerB1 = 2131296624;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerC1 = 2131296625;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerD1 = 2131296626;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerE1 = 2131296627;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerF1 = 2131296628;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerG1 = 2131296629;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerH1 = 2131296636;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerI1 = 2131296643;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerJ1 = 2131296644;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerK1 = 2131296645;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerL1 = 2131296648;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerM1 = 2131296650;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerN1 = 2131296651;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerO1 = 2131296661;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerP1 = 2131296662;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerQ1 = 2131296663;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerR1 = 2131296664;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerS1 = 2131296665;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerT1 = 2131296666;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerU1 = 2131296667;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerV1 = 2131296670;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerW1 = 2131296671;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerX1 = 2131296672;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerY1 = 2131296673;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerZ1 = 2131296674;

  /**
   * リソースのID.
   */
  public static final int resourceIdA2 = 2131296775;

  /**
   * リソースのID.
   */
  public static final int resourceIdB2 = 2131296776;

  /**
   * リソースのID.
   */
  public static final int resourceIdC2 = 2131296777;

  /**
   * リソースのID.
   */
  public static final int resourceIdD2 = 2131296781;

  /**
   * リソースのID.
   */
  public static final int resourceIdE2 = 2131296785;

  /**
   * リソースのID.
   */
  public static final int resourceIdF2 = 2131296786;

  /**
   * リソースのID.
   */
  public static final int resourceIdG2 = 2131296787;

  /**
   * リソースのID.
   */
  public static final int resourceIdH2 = 2131296788;

  /**
   * リソースのID.
   */
  public static final int resourceIdI2 = 2131296789;

  /**
   * リソースのID.
   */
  public static final int resourceIdJ2 = 2131296790;

  /**
   * リソースのID.
   */
  public static final int resourceIdK2 = 2131296793;

  /**
   * リソースのID.
   */
  public static final int resourceIdL2 = 2131296794;

  /**
   * リソースのID.
   */
  public static final int resourceIdM2 = 2131296798;

  /**
   * リソースのID.
   */
  public static final int resourceIdN2 = 2131296802;

  /**
   * リソースのID.
   */
  public static final int resourceIdO2 = 2131296805;

  /**
   * リソースのID.
   */
  public static final int resourceIdP2 = 2131296806;

  /**
   * リソースのID.
   */
  public static final int resourceIdQ2 = 2131296807;

  /**
   * リソースのID.
   */
  public static final int resourceIdR2 = 2131296810;

  /**
   * リソースのID.
   */
  public static final int resourceIdS2 = 2131296811;

  /**
   * リソースのID.
   */
  public static final int resourceIdT2 = 2131296812;

  /**
   * リソースのID.
   */
  public static final int resourceIdU2 = 2131296813;

  /**
   * リソースのID.
   */
  public static final int resourceIdV2 = 2131296814;

  /**
   * リソースのID.
   */
  public static final int resourceIdW2 = 2131296815;

  /**
   * リソースのID.
   */
  public static final int resourceIdX2 = 2131296816;

  /**
   * リソースのID.
   */
  public static final int resourceIdY2 = 2131296817;

  /**
   * リソースのID.
   */
  public static final int resourceIdZ2 = 2131296820;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerA2 = 2131296704;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerB2 = 2131296705;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerC2 = 2131296706;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerD2 = 2131296707;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerE2 = 2131296708;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerF2 = 2131296710;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerG2 = 2131296711;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerH2 = 2131296712;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerI2 = 2131296719;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerJ2 = 2131296731;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerK2 = 2131296732;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerL2 = 2131296736;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerM2 = 2131296745;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerN2 = 2131296746;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerO2 = 2131296754;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerP2 = 2131296755;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerQ2 = 2131296757;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerR2 = 2131296759;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerS2 = 2131296760;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerT2 = 2131296761;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerU2 = 2131296762;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerV2 = 2131296763;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerW2 = 2131296764;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerX2 = 2131296766;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerY2 = 2131296772;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerZ2 = 2131296773;

  /**
   * リソースのID.
   */
  public static final int resourceIdA3 = 2131296870;

  /**
   * リソースのID.
   */
  public static final int resourceIdB3 = 2131296871;

  /**
   * リソースのID.
   */
  public static final int resourceIdC3 = 2131296874;

  /**
   * リソースのID.
   */
  public static final int resourceIdD3 = 2131296875;

  /**
   * リソースのID.
   */
  public static final int resourceIdE3 = 2131296877;

  /**
   * リソースのID.
   */
  public static final int resourceIdF3 = 2131296878;

  /**
   * リソースのID.
   */
  public static final int resourceIdG3 = 2131296879;

  /**
   * リソースのID.
   */
  public static final int resourceIdH3 = 2131296909;

  /**
   * リソースのID.
   */
  public static final int resourceIdI3 = 2131296910;

  /**
   * リソースのID.
   */
  public static final int resourceIdJ3 = 2131296911;

  /**
   * リソースのID.
   */
  public static final int resourceIdK3 = 2131296912;

  /**
   * リソースのID.
   */
  public static final int resourceIdL3 = 2131296913;

  /**
   * リソースのID.
   */
  public static final int resourceIdM3 = 2131296914;

  /**
   * リソースのID.
   */
  public static final int resourceIdN3 = 2131296915;

  /**
   * リソースのID.
   */
  public static final int resourceIdO3 = 2131296916;

  /**
   * リソースのID.
   */
  public static final int resourceIdP3 = 2131296917;

  /**
   * リソースのID.
   */
  public static final int resourceIdQ3 = 2131296918;

  /**
   * リソースのID.
   */
  public static final int resourceIdR3 = 2131296919;

  /**
   * リソースのID.
   */
  public static final int resourceIdS3 = 2131296920;

  /**
   * リソースのID.
   */
  public static final int resourceIdT3 = 2131296921;

  /**
   * リソースのID.
   */
  public static final int resourceIdU3 = 2131296922;

  /**
   * リソースのID.
   */
  public static final int resourceIdV3 = 2131296923;

  /**
   * リソースのID.
   */
  public static final int resourceIdW3 = 2131296927;

  /**
   * リソースのID.
   */
  public static final int resourceIdX3 = 2131296965;

  /**
   * リソースのID.
   */
  public static final int resourceIdY3 = 2131296966;

  /**
   * リソースのID.
   */
  public static final int resourceIdZ3 = 2131296968;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerA3 = 2131296824;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerB3 = 2131296825;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerC3 = 2131296830;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerD3 = 2131296831;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerE3 = 2131296833;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerF3 = 2131296834;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerG3 = 2131296843;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerH3 = 2131296844;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerI3 = 2131296845;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerJ3 = 2131296847;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerK3 = 2131296848;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerL3 = 2131296849;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerM3 = 2131296850;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerN3 = 2131296854;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerO3 = 2131296855;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerP3 = 2131296856;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerQ3 = 2131296857;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerR3 = 2131296858;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerS3 = 2131296859;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerT3 = 2131296860;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerU3 = 2131296861;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerV3 = 2131296862;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerW3 = 2131296863;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerX3 = 2131296864;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerY3 = 2131296865;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerZ3 = 2131296867;

  /**
   * リソースのID.
   */
  public static final int resourceIdA4 = 2131297046;

  /**
   * リソースのID.
   */
  public static final int resourceIdB4 = 2131297048;

  /**
   * リソースのID.
   */
  public static final int resourceIdC4 = 2131297051;

  /**
   * リソースのID.
   */
  public static final int resourceIdD4 = 2131297052;

  /**
   * リソースのID.
   */
  public static final int resourceIdE4 = 2131297053;

  /**
   * リソースのID.
   */
  public static final int resourceIdF4 = 2131297054;

  /**
   * リソースのID.
   */
  public static final int resourceIdG4 = 2131297056;

  /**
   * リソースのID.
   */
  public static final int resourceIdH4 = 2131297060;

  /**
   * リソースのID.
   */
  public static final int resourceIdI4 = 2131297066;

  /**
   * リソースのID.
   */
  public static final int resourceIdJ4 = 2131297067;

  /**
   * リソースのID.
   */
  public static final int resourceIdK4 = 2131297069;

  /**
   * リソースのID.
   */
  public static final int resourceIdL4 = 2131297071;

  /**
   * リソースのID.
   */
  public static final int resourceIdM4 = 2131297077;

  /**
   * リソースのID.
   */
  public static final int resourceIdN4 = 2131297078;

  /**
   * リソースのID.
   */
  public static final int resourceIdO4 = 2131297079;

  /**
   * リソースのID.
   */
  public static final int resourceIdP4 = 2131297080;

  /**
   * リソースのID.
   */
  public static final int resourceIdQ4 = 2131297081;

  /**
   * リソースのID.
   */
  public static final int resourceIdR4 = 2131297082;

  /**
   * リソースのID.
   */
  public static final int resourceIdS4 = 2131297083;

  /**
   * リソースのID.
   */
  public static final int resourceIdT4 = 2131297084;

  /**
   * リソースのID.
   */
  public static final int resourceIdU4 = 2131297085;

  /**
   * リソースのID.
   */
  public static final int resourceIdV4 = 2131297086;

  /**
   * リソースのID.
   */
  public static final int resourceIdW4 = 2131297087;

  /**
   * リソースのID.
   */
  public static final int resourceIdX4 = 2131297088;

  /**
   * リソースのID.
   */
  public static final int resourceIdY4 = 2131297089;

  /**
   * リソースのID.
   */
  public static final int resourceIdZ4 = 2131297092;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerA4 = 2131296969;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerB4 = 2131296970;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerC4 = 2131296971;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerD4 = 2131296990;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerE4 = 2131296991;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerF4 = 2131296992;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerG4 = 2131297000;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerH4 = 2131297001;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerI4 = 2131297006;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerJ4 = 2131297008;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerK4 = 2131297009;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerL4 = 2131297010;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerM4 = 2131297011;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerN4 = 2131297017;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerO4 = 2131297019;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerP4 = 2131297022;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerQ4 = 2131297023;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerR4 = 2131297027;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerS4 = 2131297032;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerT4 = 2131297033;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerU4 = 2131297035;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerV4 = 2131297038;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerW4 = 2131297040;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerX4 = 2131297041;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerY4 = 2131297042;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerZ4 = 2131297044;

  /**
   * リソースのID.
   */
  public static final int resourceIdA5 = 2131297195;

  /**
   * リソースのID.
   */
  public static final int resourceIdB5 = 2131297196;

  /**
   * リソースのID.
   */
  public static final int resourceIdC5 = 2131297212;

  /**
   * リソースのID.
   */
  public static final int resourceIdD5 = 2131297213;

  /**
   * リソースのID.
   */
  public static final int resourceIdE5 = 2131297214;

  /**
   * リソースのID.
   */
  public static final int resourceIdF5 = 2131297216;

  /**
   * リソースのID.
   */
  public static final int resourceIdG5 = 2131297217;

  /**
   * リソースのID.
   */
  public static final int resourceIdH5 = 2131297218;

  /**
   * リソースのID.
   */
  public static final int resourceIdI5 = 2131297219;

  /**
   * リソースのID.
   */
  public static final int resourceIdJ5 = 2131297222;

  /**
   * リソースのID.
   */
  public static final int resourceIdK5 = 2131297224;

  /**
   * リソースのID.
   */
  public static final int resourceIdL5 = 2131297225;

  /**
   * リソースのID.
   */
  public static final int resourceIdM5 = 2131297228;

  /**
   * リソースのID.
   */
  public static final int resourceIdN5 = 2131297229;

  /**
   * リソースのID.
   */
  public static final int resourceIdO5 = 2131297235;

  /**
   * リソースのID.
   */
  public static final int resourceIdP5 = 2131297236;

  /**
   * リソースのID.
   */
  public static final int resourceIdQ5 = 2131297237;

  /**
   * リソースのID.
   */
  public static final int resourceIdR5 = 2131297238;

  /**
   * リソースのID.
   */
  public static final int resourceIdS5 = 2131297241;

  /**
   * リソースのID.
   */
  public static final int resourceIdT5 = 2131297244;

  /**
   * リソースのID.
   */
  public static final int resourceIdU5 = 2131297256;

  /**
   * リソースのID.
   */
  public static final int resourceIdV5 = 2131297259;

  /**
   * リソースのID.
   */
  public static final int resourceIdW5 = 2131297276;

  /**
   * リソースのID.
   */
  public static final int resourceIdX5 = 2131297283;

  /**
   * リソースのID.
   */
  public static final int resourceIdY5 = 2131297287;

  /**
   * リソースのID.
   */
  public static final int resourceIdZ5 = 2131297288;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerA5 = 2131297094;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerB5 = 2131297099;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerC5 = 2131297102;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerD5 = 2131297103;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerE5 = 2131297116;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerF5 = 2131297117;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerG5 = 2131297118;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerH5 = 2131297119;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerI5 = 2131297122;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerJ5 = 2131297124;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerK5 = 2131297148;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerL5 = 2131297149;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerM5 = 2131297152;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerN5 = 2131297153;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerO5 = 2131297154;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerP5 = 2131297162;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerQ5 = 2131297163;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerR5 = 2131297177;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerS5 = 2131297178;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerT5 = 2131297179;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerU5 = 2131297182;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerV5 = 2131297183;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerW5 = 2131297184;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerX5 = 2131297185;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerY5 = 2131297186;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerZ5 = 2131297187;

  /**
   * リソースのID.
   */
  public static final int resourceIdA6 = 2131297362;

  /**
   * リソースのID.
   */
  public static final int resourceIdB6 = 2131297363;

  /**
   * リソースのID.
   */
  public static final int resourceIdC6 = 2131297374;

  /**
   * リソースのID.
   */
  public static final int resourceIdD6 = 2131297375;

  /**
   * リソースのID.
   */
  public static final int resourceIdE6 = 2131297378;

  /**
   * リソースのID.
   */
  public static final int resourceIdF6 = 2131297379;

  /**
   * リソースのID.
   */
  public static final int resourceIdG6 = 2131297380;

  /**
   * リソースのID.
   */
  public static final int resourceIdH6 = 2131297382;

  /**
   * リソースのID.
   */
  public static final int resourceIdI6 = 2131297384;

  /**
   * リソースのID.
   */
  public static final int resourceIdJ6 = 2131297385;

  /**
   * リソースのID.
   */
  public static final int resourceIdK6 = 2131297386;

  /**
   * リソースのID.
   */
  public static final int resourceIdL6 = 2131297388;

  /**
   * リソースのID.
   */
  public static final int resourceIdM6 = 2131297390;

  /**
   * リソースのID.
   */
  public static final int resourceIdN6 = 2131297391;

  /**
   * リソースのID.
   */
  public static final int resourceIdO6 = 2131297392;

  /**
   * リソースのID.
   */
  public static final int resourceIdP6 = 2131297394;

  /**
   * リソースのID.
   */
  public static final int resourceIdQ6 = 2131297395;

  /**
   * リソースのID.
   */
  public static final int resourceIdR6 = 2131297396;

  /**
   * リソースのID.
   */
  public static final int resourceIdS6 = 2131297398;

  /**
   * リソースのID.
   */
  public static final int resourceIdT6 = 2131297399;

  /**
   * リソースのID.
   */
  public static final int resourceIdU6 = 2131297400;

  /**
   * リソースのID.
   */
  public static final int resourceIdV6 = 2131297405;

  /**
   * リソースのID.
   */
  public static final int resourceIdW6 = 2131297409;

  /**
   * リソースのID.
   */
  public static final int resourceIdX6 = 2131297412;

  /**
   * リソースのID.
   */
  public static final int resourceIdY6 = 2131297413;

  /**
   * リソースのID.
   */
  public static final int resourceIdZ6 = 2131297414;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerA6 = 2131297289;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerB6 = 2131297290;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerC6 = 2131297291;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerD6 = 2131297292;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerE6 = 2131297293;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerF6 = 2131297294;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerG6 = 2131297295;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerH6 = 2131297300;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerI6 = 2131297301;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerJ6 = 2131297304;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerK6 = 2131297306;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerL6 = 2131297312;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerM6 = 2131297321;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerN6 = 2131297332;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerO6 = 2131297333;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerP6 = 2131297335;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerQ6 = 2131297336;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerR6 = 2131297339;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerS6 = 2131297344;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerT6 = 2131297350;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerU6 = 2131297352;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerV6 = 2131297357;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerW6 = 2131297358;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerX6 = 2131297359;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerY6 = 2131297360;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerZ6 = 2131297361;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerA7 = 2131297415;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerB7 = 2131297421;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerC7 = 2131297424;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerD7 = 2131297427;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerE7 = 2131297428;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerF7 = 2131297429;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerG7 = 2131297437;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerH7 = 2131297438;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerI7 = 2131297440;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerJ7 = 2131297441;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerK7 = 2131297444;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerL7 = 2131297445;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerM7 = 2131297446;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerN7 = 2131297447;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerO7 = 2131297457;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerP7 = 2131297458;

  /**
   * リソースのID.
   */
  public static final int resourceIdLowerQ7 = 2131297461;
}
