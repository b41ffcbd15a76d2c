/*
 * Keeps a flat block of 188 public int fields and an array of twelve state handlers in one shared
 * object. None of the fields has an initializer, so each starts at zero. Each handler is
 * constructed from one of the holder's own field initializers and is given a reference to this
 * holder. Because the fields are public and not final, the handlers, or any other code holding the
 * instance, can read and overwrite them directly. No method in the class coordinates or limits
 * those writes.
 */
package app.lifecycle.state;

/**
 * Declared final, so the set of fields and the handler array cannot be extended by subclassing.
 * Code that needs more state has to add fields here, and it must keep the handler array's
 * initializer after them.
 */
public final class AppStateHolder {
    /**
     * Upper-case group of 84 fields. Letters A through F each have four slots (base, 0, 1, 2), 6 ×
     * 4 = 24. Letters G through Z each have three slots, 20 × 3 = 60. An upper-case name ending in
     * 2 exists only for A–F, so code that expects, say, a G2 slot will not compile.
     */
    public int fieldUpperA;
    public int fieldUpperA0;
    public int fieldUpperA1;
    public int fieldUpperA2;
    public int fieldUpperB;
    public int fieldUpperB0;
    public int fieldUpperB1;
    public int fieldUpperB2;
    public int fieldUpperC;
    public int fieldUpperC0;
    public int fieldUpperC1;
    public int fieldUpperC2;
    public int fieldUpperD;
    public int fieldUpperD0;
    public int fieldUpperD1;
    public int fieldUpperD2;
    public int fieldUpperE;
    public int fieldUpperE0;
    public int fieldUpperE1;
    public int fieldUpperE2;
    public int fieldUpperF;
    public int fieldUpperF0;
    public int fieldUpperF1;
    public int fieldUpperF2;
    /**
     * From G onward the upper-case pattern drops the 2 suffix, unlike every lower-case letter.
     */
    public int fieldUpperG;
    public int fieldUpperG0;
    public int fieldUpperG1;
    public int fieldUpperH;
    public int fieldUpperH0;
    public int fieldUpperH1;
    public int fieldUpperI;
    public int fieldUpperI0;
    public int fieldUpperI1;
    public int fieldUpperJ;
    public int fieldUpperJ0;
    public int fieldUpperJ1;
    public int fieldUpperK;
    public int fieldUpperK0;
    public int fieldUpperK1;
    public int fieldUpperL;
    public int fieldUpperL0;
    public int fieldUpperL1;
    public int fieldUpperM;
    public int fieldUpperM0;
    public int fieldUpperM1;
    public int fieldUpperN;
    public int fieldUpperN0;
    public int fieldUpperN1;
    public int fieldUpperO;
    public int fieldUpperO0;
    public int fieldUpperO1;
    public int fieldUpperP;
    public int fieldUpperP0;
    public int fieldUpperP1;
    public int fieldUpperQ;
    public int fieldUpperQ0;
    public int fieldUpperQ1;
    public int fieldUpperR;
    public int fieldUpperR0;
    public int fieldUpperR1;
    public int fieldUpperS;
    public int fieldUpperS0;
    public int fieldUpperS1;
    public int fieldUpperT;
    public int fieldUpperT0;
    public int fieldUpperT1;
    public int fieldUpperU;
    public int fieldUpperU0;
    public int fieldUpperU1;
    public int fieldUpperV;
    public int fieldUpperV0;
    public int fieldUpperV1;
    public int fieldUpperW;
    public int fieldUpperW0;
    public int fieldUpperW1;
    public int fieldUpperX;
    public int fieldUpperX0;
    public int fieldUpperX1;
    public int fieldUpperY;
    public int fieldUpperY0;
    public int fieldUpperY1;
    public int fieldUpperZ;
    public int fieldUpperZ0;
    public int fieldUpperZ1;

    /**
     * Lower-case group of 104 fields. All 26 letters carry four slots (base, 0, 1, 2), 26 × 4 =
     * 104, so this group is one full slot wider per letter than the upper-case group from G on.
     */
    public int fieldLowerA;
    public int fieldLowerA0;
    public int fieldLowerA1;
    public int fieldLowerA2;
    public int fieldLowerB;
    public int fieldLowerB0;
    public int fieldLowerB1;
    public int fieldLowerB2;
    public int fieldLowerC;
    public int fieldLowerC0;
    public int fieldLowerC1;
    public int fieldLowerC2;
    public int fieldLowerD;
    public int fieldLowerD0;
    public int fieldLowerD1;
    public int fieldLowerD2;
    public int fieldLowerE;
    public int fieldLowerE0;
    public int fieldLowerE1;
    public int fieldLowerE2;
    public int fieldLowerF;
    public int fieldLowerF0;
    public int fieldLowerF1;
    public int fieldLowerF2;
    public int fieldLowerG;
    public int fieldLowerG0;
    public int fieldLowerG1;
    public int fieldLowerG2;
    public int fieldLowerH;
    public int fieldLowerH0;
    public int fieldLowerH1;
    public int fieldLowerH2;
    public int fieldLowerI;
    public int fieldLowerI0;
    public int fieldLowerI1;
    public int fieldLowerI2;
    public int fieldLowerJ;
    public int fieldLowerJ0;
    public int fieldLowerJ1;
    public int fieldLowerJ2;
    public int fieldLowerK;
    public int fieldLowerK0;
    public int fieldLowerK1;
    public int fieldLowerK2;
    public int fieldLowerL;
    public int fieldLowerL0;
    public int fieldLowerL1;
    public int fieldLowerL2;
    public int fieldLowerM;
    public int fieldLowerM0;
    public int fieldLowerM1;
    public int fieldLowerM2;
    public int fieldLowerN;
    public int fieldLowerN0;
    public int fieldLowerN1;
    public int fieldLowerN2;
    public int fieldLowerO;
    public int fieldLowerO0;
    public int fieldLowerO1;
    public int fieldLowerO2;
    public int fieldLowerP;
    public int fieldLowerP0;
    public int fieldLowerP1;
    public int fieldLowerP2;
    public int fieldLowerQ;
    public int fieldLowerQ0;
    public int fieldLowerQ1;
    public int fieldLowerQ2;
    public int fieldLowerR;
    public int fieldLowerR0;
    public int fieldLowerR1;
    public int fieldLowerR2;
    public int fieldLowerS;
    public int fieldLowerS0;
    public int fieldLowerS1;
    public int fieldLowerS2;
    public int fieldLowerT;
    public int fieldLowerT0;
    public int fieldLowerT1;
    public int fieldLowerT2;
    public int fieldLowerU;
    public int fieldLowerU0;
    public int fieldLowerU1;
    public int fieldLowerU2;
    public int fieldLowerV;
    public int fieldLowerV0;
    public int fieldLowerV1;
    public int fieldLowerV2;
    public int fieldLowerW;
    public int fieldLowerW0;
    public int fieldLowerW1;
    public int fieldLowerW2;
    public int fieldLowerX;
    public int fieldLowerX0;
    public int fieldLowerX1;
    public int fieldLowerX2;
    public int fieldLowerY;
    public int fieldLowerY0;
    public int fieldLowerY1;
    public int fieldLowerY2;
    public int fieldLowerZ;
    public int fieldLowerZ0;
    public int fieldLowerZ1;
    /**
     * Last int field, declared before the handler array. Java runs field initializers in textual
     * order, and none of these fields has one. Every int therefore still holds its default zero
     * when each handler constructor receives the holder. That constructor runs while the holder's
     * own construction is still in progress.
     */
    public int fieldLowerZ2;

    // Each handler is built with a reference to this holder.
    public final StateHandler[] handlers = {new FirstStateHandler(this), new SecondStateHandler(this), new ThirdStateHandler(this),
            new FourthStateHandler(this), new FifthStateHandler(this), new SixthStateHandler(this),
            new SeventhStateHandler(this), new EighthStateHandler(this), new NinthStateHandler(this),
            new TenthStateHandler(this), new EleventhStateHandler(this), new TwelfthStateHandler(this)};
}
