/*
 * Defines two kinds of public static data and no behaviour: int fields holding small values from 0
 * to 73, and int arrays of large positive int literals. Callers read them directly by class name,
 * and the class initializer builds every array once, on the first access that triggers
 * initialization. No field is final, so any code may reassign a field or overwrite an array
 * element, and every later reader sees the change because all readers share the same static slot
 * and the same array object.
 */
package defpackage;

/**
 * The class is abstract but has no abstract methods and declares no instance fields or methods, so
 * an instance, even one made through a subclass, would carry no state of its own; all access goes
 * through the static members.
 */
public abstract class ResourceIds7 {

  /**
   * These fields lack final, so they are not constant variables. Java therefore rejects them as
   * case labels in a switch, and each read fetches the current value at run time rather than a
   * value copied into the calling class when it was compiled. ID_A and ID_B2 both hold 6, and
   * shared values are common throughout, so a value alone never tells which field it came from.
   */
  public static int ID_A = 6;
  /**
   * Uppercase names ending in 0 climb one step per letter from ID_A0 = 15 to ID_Z0 = 41, except
   * that no field holds 38: ID_W0 is 37 and ID_X0 jumps to 39.
   */
  public static int ID_A0 = 15;
  public static int ID_A2 = 5;
  public static int ID_A3 = 1;
  public static int ID_A6 = 30;
  public static int ID_B = 7;
  public static int ID_B0 = 16;
  /**
   * ID_B1 and ID_E1 are both 0, and ID_C1 and ID_F1 are both 1, so the names ending in 1 do not
   * run in letter order; from ID_F1 upward they count by one again up to ID_Q1 = 12.
   */
  public static int ID_B1 = 0;
  public static int ID_B2 = 6;
  public static int ID_B3 = 2;
  public static int ID_B6 = 31;
  public static int ID_C = 8;
  public static int ID_C0 = 17;
  public static int ID_C1 = 1;
  public static int ID_C3 = 3;
  public static int ID_C6 = 32;
  public static int ID_D = 9;
  public static int ID_D0 = 18;
  public static int ID_D2 = 0;
  public static int ID_D3 = 4;
  public static int ID_D6 = 33;
  public static int ID_E0 = 19;
  public static int ID_E1 = 0;
  public static int ID_E2 = 1;
  public static int ID_E3 = 6;
  public static int ID_E6 = 34;
  public static int ID_F0 = 20;
  public static int ID_F1 = 1;
  public static int ID_F2 = 2;
  public static int ID_F3 = 7;
  public static int ID_F6 = 35;
  public static int ID_G0 = 21;
  public static int ID_G1 = 2;
  public static int ID_G2 = 3;
  public static int ID_G3 = 8;
  public static int ID_G5 = 0;
  public static int ID_G6 = 36;
  /**
   * ID_H to ID_Z count up by one from 0 to 18 in letter order. ID_A to ID_D, declared above, hold
   * 6 to 9, the same values as ID_N to ID_Q, so these bare-letter names form two overlapping runs
   * rather than one sequence.
   */
  public static int ID_H = 0;
  public static int ID_H0 = 22;
  public static int ID_H1 = 3;
  public static int ID_H2 = 4;
  public static int ID_H3 = 9;
  public static int ID_H4 = 0;
  public static int ID_H5 = 1;
  public static int ID_H6 = 37;
  public static int ID_I = 1;
  public static int ID_I0 = 23;
  public static int ID_I1 = 4;
  public static int ID_I2 = 5;
  public static int ID_I3 = 10;
  public static int ID_I5 = 2;
  public static int ID_I6 = 38;
  public static int ID_J = 2;
  public static int ID_J0 = 24;
  public static int ID_J1 = 5;
  public static int ID_J2 = 6;
  public static int ID_J5 = 3;
  public static int ID_J6 = 39;
  public static int ID_K = 3;
  public static int ID_K0 = 25;
  public static int ID_K1 = 6;
  public static int ID_K2 = 7;
  public static int ID_K5 = 4;
  public static int ID_K6 = 40;
  public static int ID_L = 4;
  public static int ID_L0 = 26;
  public static int ID_L1 = 7;
  public static int ID_L2 = 8;
  public static int ID_L4 = 0;
  public static int ID_L5 = 5;
  public static int ID_L6 = 41;
  public static int ID_M = 5;
  public static int ID_M0 = 27;
  public static int ID_M1 = 8;
  public static int ID_M2 = 9;
  public static int ID_M3 = 0;
  public static int ID_M5 = 6;
  public static int ID_M6 = 42;
  public static int ID_N = 6;
  public static int ID_N0 = 28;
  public static int ID_N1 = 9;
  public static int ID_N2 = 10;
  public static int ID_N3 = 1;
  public static int ID_N5 = 7;
  public static int ID_N6 = 43;
  public static int ID_O = 7;
  public static int ID_O0 = 29;
  public static int ID_O1 = 10;
  public static int ID_O2 = 11;
  public static int ID_O4 = 0;
  public static int ID_O5 = 8;
  public static int ID_O6 = 44;
  public static int ID_P = 8;
  public static int ID_P0 = 30;
  public static int ID_P1 = 11;
  public static int ID_P2 = 12;
  public static int ID_P3 = 0;
  public static int ID_P5 = 9;
  public static int ID_P6 = 45;
  public static int ID_Q = 9;
  public static int ID_Q0 = 31;
  public static int ID_Q1 = 12;
  public static int ID_Q2 = 13;
  public static int ID_Q3 = 1;
  public static int ID_Q5 = 10;
  public static int ID_Q6 = 46;
  public static int ID_R = 10;
  public static int ID_R0 = 32;
  /**
   * ID_R1 jumps from ID_Q1's 12 to 15, and no field ending in 1 holds 13 or 14, so a loop over a
   * contiguous 0-to-16 range would meet two values that no field names.
   */
  public static int ID_R1 = 15;
  public static int ID_R2 = 14;
  /**
   * The same kind of gap appears among names ending in 5: ID_Q5 is 10, ID_R5 is 12 and ID_S5 is
   * 14, and no field ending in 5 holds 11 or 13.
   */
  public static int ID_R5 = 12;
  public static int ID_R6 = 47;
  public static int ID_S = 11;
  public static int ID_S0 = 33;
  public static int ID_S1 = 16;
  public static int ID_S2 = 15;
  public static int ID_S3 = 0;
  public static int ID_S4 = 0;
  public static int ID_S5 = 14;
  public static int ID_S6 = 48;
  public static int ID_T = 12;
  public static int ID_T0 = 34;
  public static int ID_T2 = 16;
  public static int ID_T3 = 1;
  public static int ID_T4 = 1;
  public static int ID_T6 = 49;
  public static int ID_U = 13;
  public static int ID_U0 = 35;
  public static int ID_U1 = 0;
  /**
   * ID_U2 is 19 right after ID_T2 = 16, and no field ending in 2 holds 17 or 18.
   */
  public static int ID_U2 = 19;
  public static int ID_U3 = 2;
  public static int ID_U4 = 2;
  public static int ID_U5 = 0;
  public static int ID_U6 = 50;
  public static int ID_V = 14;
  public static int ID_V0 = 36;
  public static int ID_V2 = 20;
  public static int ID_V3 = 3;
  public static int ID_V4 = 3;
  public static int ID_V6 = 51;
  public static int ID_W = 15;
  public static int ID_W0 = 37;
  public static int ID_W2 = 21;
  public static int ID_W3 = 4;
  public static int ID_W4 = 4;
  public static int ID_W5 = 0;
  public static int ID_W6 = 52;
  public static int ID_X = 16;
  /**
   * This is the one skip in the uppercase 0 series: 38 is missing between ID_W0 = 37 and ID_X0 =
   * 39.
   */
  public static int ID_X0 = 39;
  public static int ID_X3 = 5;
  public static int ID_X4 = 5;
  public static int ID_X5 = 1;
  public static int ID_X6 = 53;
  public static int ID_Y = 17;
  public static int ID_Y0 = 40;
  public static int ID_Y2 = 0;
  public static int ID_Y3 = 6;
  public static int ID_Y4 = 6;
  public static int ID_Y5 = 2;
  public static int ID_Y6 = 54;
  public static int ID_Z = 18;
  public static int ID_Z0 = 41;
  public static int ID_Z1 = 0;
  public static int ID_Z2 = 1;
  public static int ID_Z4 = 7;
  public static int ID_Z5 = 3;
  public static int ID_Z6 = 55;
  /**
   * ID_a0 to ID_c0 hold 19 to 21 and ID_d0 holds 23, the same values as ID_E0 to ID_G0 and ID_I0,
   * so the lowercase and uppercase 0 series overlap rather than continue each other.
   */
  public static int ID_a0 = 19;
  public static int ID_a2 = 1;
  public static int ID_a3 = 2;
  public static int ID_a4 = 0;
  public static int ID_a5 = 8;
  /**
   * Lowercase names ending in 6 run without gaps from ID_a6 = 4 to ID_z6 = 29, and uppercase ones
   * continue from ID_A6 = 30 to ID_Z6 = 55. ID_a7 to ID_p7 then carry on from 56, so together
   * these names cover 4 through 73 except 62 and 63. For example, ID_z6 = 29 is followed by ID_A6
   * = 30, and ID_Z6 = 55 by ID_a7 = 56.
   */
  public static int ID_a6 = 4;
  public static int ID_a7 = 56;
  public static int ID_b0 = 20;
  public static int ID_b2 = 2;
  public static int ID_b3 = 3;
  public static int ID_b4 = 1;
  public static int ID_b5 = 9;
  public static int ID_b6 = 5;
  public static int ID_b7 = 57;
  public static int ID_c0 = 21;
  public static int ID_c1 = 0;
  public static int ID_c4 = 2;
  public static int ID_c6 = 6;
  public static int ID_c7 = 58;
  public static int ID_d0 = 23;
  public static int ID_d1 = 1;
  public static int ID_d3 = 1;
  public static int ID_d6 = 7;
  public static int ID_d7 = 59;
  public static int ID_e1 = 2;
  public static int ID_e3 = 2;
  public static int ID_e4 = 0;
  public static int ID_e5 = 2;
  public static int ID_e6 = 8;
  public static int ID_e7 = 60;
  public static int ID_f3 = 3;
  public static int ID_f4 = 1;
  public static int ID_f5 = 3;
  public static int ID_f6 = 9;
  public static int ID_f7 = 61;
  public static int ID_g1 = 0;
  public static int ID_g3 = 4;
  public static int ID_g4 = 2;
  public static int ID_g5 = 4;
  public static int ID_g6 = 10;
  /**
   * ID_g7 is 64 right after ID_f7 = 61, so no field in the 56-to-73 run holds 62 or 63.
   */
  public static int ID_g7 = 64;
  public static int ID_h1 = 1;
  public static int ID_h3 = 5;
  public static int ID_h5 = 5;
  public static int ID_h6 = 11;
  public static int ID_h7 = 65;
  /**
   * ID_i0 and ID_l0 are both 0, then ID_m0 to ID_z0 count from 1 to 14. The lowercase 0 series
   * therefore stops just below ID_A0 = 15, where the uppercase series starts, even though ID_a0 to
   * ID_d0 break that pattern.
   */
  public static int ID_i0 = 0;
  public static int ID_i3 = 7;
  public static int ID_i5 = 6;
  public static int ID_i6 = 12;
  public static int ID_i7 = 66;
  public static int ID_j1 = 0;
  public static int ID_j3 = 8;
  public static int ID_j4 = 0;
  public static int ID_j6 = 13;
  public static int ID_j7 = 67;
  public static int ID_k1 = 1;
  public static int ID_k3 = 9;
  public static int ID_k4 = 1;
  public static int ID_k6 = 14;
  public static int ID_k7 = 68;
  public static int ID_l0 = 0;
  public static int ID_l1 = 2;
  public static int ID_l3 = 10;
  public static int ID_l4 = 2;
  public static int ID_l6 = 15;
  public static int ID_l7 = 69;
  public static int ID_m0 = 1;
  public static int ID_m4 = 3;
  public static int ID_m5 = 0;
  public static int ID_m6 = 16;
  public static int ID_m7 = 70;
  public static int ID_n0 = 2;
  public static int ID_n3 = 0;
  public static int ID_n4 = 4;
  public static int ID_n5 = 1;
  public static int ID_n6 = 17;
  public static int ID_n7 = 71;
  public static int ID_o0 = 3;
  public static int ID_o3 = 1;
  public static int ID_o5 = 2;
  public static int ID_o6 = 18;
  public static int ID_o7 = 72;
  public static int ID_p0 = 4;
  public static int ID_p3 = 2;
  public static int ID_p5 = 3;
  public static int ID_p6 = 19;
  public static int ID_p7 = 73;
  public static int ID_q0 = 5;
  public static int ID_q3 = 3;
  public static int ID_q5 = 4;
  public static int ID_q6 = 20;
  public static int ID_r0 = 6;
  public static int ID_r3 = 4;
  public static int ID_r5 = 5;
  public static int ID_r6 = 21;
  /**
   * ID_r7 to ID_t7 restart at 0, 1 and 2, so the 7 suffix alone does not mark membership in the
   * 56-to-73 run that ends with ID_p7.
   */
  public static int ID_r7 = 0;
  public static int ID_s0 = 7;
  public static int ID_s3 = 5;
  public static int ID_s5 = 6;
  public static int ID_s6 = 22;
  public static int ID_s7 = 1;
  public static int ID_t0 = 8;
  public static int ID_t3 = 6;
  public static int ID_t5 = 7;
  public static int ID_t6 = 23;
  public static int ID_t7 = 2;
  public static int ID_u0 = 9;
  public static int ID_u3 = 7;
  public static int ID_u5 = 8;
  public static int ID_u6 = 24;
  /**
   * ID_v to ID_z hold 1 to 5, the same values as ID_I to ID_M, so lowercase and uppercase
   * bare-letter names repeat one another rather than forming one range.
   */
  public static int ID_v = 1;
  public static int ID_v0 = 10;
  public static int ID_v2 = 0;
  public static int ID_v3 = 8;
  public static int ID_v5 = 9;
  public static int ID_v6 = 25;
  public static int ID_w = 2;
  public static int ID_w0 = 11;
  public static int ID_w2 = 1;
  public static int ID_w3 = 9;
  public static int ID_w6 = 26;
  public static int ID_x = 3;
  public static int ID_x0 = 12;
  public static int ID_x2 = 2;
  public static int ID_x6 = 27;
  public static int ID_y = 4;
  public static int ID_y0 = 13;
  public static int ID_y2 = 3;
  public static int ID_y6 = 28;
  public static int ID_z = 5;
  public static int ID_z0 = 14;
  public static int ID_z2 = 4;
  /**
   * ID_z3 is 0, as are ID_M3, ID_P3, ID_S3 and ID_n3 among names ending in 3, so several
   * independent runs share that suffix.
   */
  public static int ID_z3 = 0;
  public static int ID_z6 = 29;
  /**
   * Each STYLEABLE array is created once during class initialization. Reading the field yields a
   * reference to that single array, not a copy, so writing an element through one reader changes
   * it for every other reader. Because the field is not final, it can also be pointed at a
   * different array. STYLEABLE_a has 29 entries in ascending order, so its valid indices are 0 to
   * 28 and java.util.Arrays.binarySearch can locate a value in it.
   */
  public static int[] STYLEABLE_a = new int[] {
        2130903110, 2130903117, 2130903118, 2130903339, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130903385, 2130903403, 2130903404, 2130903436, 2130903562, 2130903570, 2130903576, 2130903577, 2130903581, 2130903594, 2130903617, 2130903736, 2130903863, 2130903913, 2130903920, 2130903921, 2130904053, 2130904057, 2130904281, 2130904295
  };
  /**
   * The single entry here, 16842931, is also the first entry of STYLEABLE_v1, STYLEABLE_p2 and
   * STYLEABLE_A4. Each of these is a separate array, so changing one does not change the others.
   */
  public static int[] STYLEABLE_b = new int[] {
        16842931
  };
  public static int[] STYLEABLE_c = new int[] {
        16843071
  };
  /**
   * STYLEABLE_d has length 0: a loop over it runs zero times, and any index, even 0, throws
   * ArrayIndexOutOfBoundsException. STYLEABLE_n is a separate empty array, so the two compare
   * unequal with == even though both are empty.
   */
  public static int[] STYLEABLE_d = new int[0];
  /**
   * Five of these six entries also appear in STYLEABLE_a, and only 2130903256 is missing from it.
   * Their indices differ between the arrays: 2130903562, for instance, is index 3 here but index
   * 13 in STYLEABLE_a.
   */
  public static int[] STYLEABLE_e = new int[] {
        2130903110, 2130903117, 2130903256, 2130903562, 2130904057, 2130904295
  };
  public static int[] STYLEABLE_f = new int[] {
        2130903463, 2130903601
  };
  public static int[] STYLEABLE_g = new int[] {
        16842994, 2130903186, 2130903189, 2130903725, 2130903726, 2130903859, 2130903999, 2130904007
  };
  /**
   * STYLEABLE_h and STYLEABLE_y5 hold identical entries in the same order, so
   * java.util.Arrays.equals reports them equal. They are still two objects, and == on them is
   * false.
   */
  public static int[] STYLEABLE_h = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };
  public static int[] STYLEABLE_i = new int[] {
        16842960, 16843161
  };
  public static int[] STYLEABLE_j = new int[] {
        16843161, 16843849, 16843850, 16843851
  };
  public static int[] STYLEABLE_k = new int[] {
        16842964, 16843919, 16844096, 2130903436, 2130903464, 2130903714, 2130903715, 2130903716, 2130904040
  };
  public static int[] STYLEABLE_l = new int[] {
        2130904031, 2130904032, 2130904036, 2130904037
  };
  public static int[] STYLEABLE_m = new int[] {
        2130903711, 2130903712, 2130903713
  };
  public static int[] STYLEABLE_n = new int[0];
  public static int[] STYLEABLE_o = new int[] {
        16843033, 2130904020, 2130904278, 2130904279
  };
  public static int[] STYLEABLE_p = new int[] {
        16843074, 2130904272, 2130904273, 2130904274
  };
  public static int[] STYLEABLE_q = new int[] {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };
  public static int[] STYLEABLE_r = new int[] {
        16842804, 2130903103, 2130903104, 2130903105, 2130903106, 2130903107, 2130903416, 2130903417, 2130903418, 2130903419, 2130903421, 2130903422, 2130903423, 2130903424, 2130903440, 2130903496, 2130903541, 2130903550, 2130903645, 2130903718, 2130904100, 2130904149
  };
  /**
   * STYLEABLE_s has 127 entries, the most of any array here, so its indices run from 0 to 126. The
   * two smaller values come first and the rest ascend from 2130903040, which keeps the whole array
   * sorted. The first run has one hole: 2130903053 is absent between 2130903052 and 2130903054,
   * and it appears instead in STYLEABLE_p4.
   */
  public static int[] STYLEABLE_s = new int[] {
        16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903077, 2130903082, 2130903083, 2130903084, 2130903085, 2130903101, 2130903159, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182, 2130903191, 2130903192, 2130903209, 2130903220, 2130903269, 2130903270, 2130903271, 2130903273, 2130903274, 2130903275, 2130903276, 2130903301, 2130903303, 2130903325, 2130903354, 2130903400, 2130903401, 2130903402, 2130903406, 2130903411, 2130903429, 2130903430, 2130903433, 2130903434, 2130903435, 2130903576, 2130903592, 2130903721, 2130903722, 2130903723, 2130903724, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903891, 2130903892, 2130903893, 2130903912, 2130903914, 2130903938, 2130903940, 2130903941, 2130903942, 2130903964, 2130903965, 2130903974, 2130903975, 2130904017, 2130904018, 2130904065, 2130904123, 2130904125, 2130904126, 2130904127, 2130904129, 2130904130, 2130904131, 2130904132, 2130904138, 2130904139, 2130904298, 2130904299, 2130904301, 2130904302, 2130904338, 2130904351, 2130904352, 2130904353, 2130904354, 2130904355, 2130904356, 2130904357, 2130904358, 2130904359, 2130904360
  };
  public static int[] STYLEABLE_t = new int[] {
        2130903100, 2130903111, 2130903121, 2130903122, 2130903123, 2130903124, 2130903125, 2130903127, 2130903128, 2130903129, 2130903130, 2130903131, 2130903132, 2130903133, 2130903134, 2130903135, 2130903136, 2130903137, 2130903578, 2130903579, 2130903644, 2130903794, 2130903798, 2130903869, 2130903871, 2130904336, 2130904337
  };
  public static int[] STYLEABLE_u = new int[] {
        16843065, 2130903567, 2130903595, 2130903600, 2130903811, 2130903991, 2130903993, 2130904310, 2130904313, 2130904320
  };
  /**
   * STYLEABLE_E is a separate field from STYLEABLE_e and STYLEABLE_e0, because Java names are case
   * sensitive. The three arrays have 17, 6 and 1 entries, so a slip in case or suffix silently
   * picks an array of another length, and the error only shows up as a wrong value or an
   * out-of-bounds index.
   */
  public static int[] STYLEABLE_E = new int[] {
        2130903081, 2130903119, 2130903436, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903571, 2130903808, 2130903862, 2130903881, 2130903883, 2130903884, 2130903951
  };
  public static int[] STYLEABLE_F = new int[] {
        16843072, 2130903331, 2130903611, 2130903978, 2130903986
  };
  public static int[] STYLEABLE_G = new int[] {
        16843039, 16843040, 16843840, 2130903119, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903154, 2130903155, 2130903156, 2130903157, 2130903557, 2130903741, 2130903742, 2130903743, 2130903881, 2130903883, 2130903884, 2130903888, 2130903978, 2130903986, 2130903990
  };
  public static int[] STYLEABLE_e0 = new int[] {
        2130903086
  };
  public static int[] STYLEABLE_f0 = new int[] {
        2130903937, 2130903989
  };
  /**
   * STYLEABLE_g0 has 13 entries. Its last five, 2130903345, 2130903346, 2130903348, 2130903349 and
   * 2130903351, also lie in STYLEABLE_c5, which adds 2130903347 and 2130903350 between them, so
   * matching positions in the two arrays hold different values.
   */
  public static int[] STYLEABLE_g0 = new int[] {
        16843071, 16843072, 2130903195, 2130903196, 2130903197, 2130903199, 2130903200, 2130903201, 2130903345, 2130903346, 2130903348, 2130903349, 2130903351
  };
  public static int[] STYLEABLE_h0 = new int[] {
        2130903203
  };
  public static int[] STYLEABLE_j0 = new int[] {
        16843016, 2130903206, 2130903207, 2130903208
  };
  public static int[] STYLEABLE_k0 = new int[] {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903212, 2130903213, 2130903217, 2130903218, 2130903221, 2130903222, 2130903223, 2130903225, 2130903226, 2130903227, 2130903228, 2130903229, 2130903230, 2130903231, 2130903236, 2130903237, 2130903238, 2130903240, 2130903249, 2130903250, 2130903251, 2130903252, 2130903253, 2130903254, 2130903255, 2130903452, 2130903568, 2130903582, 2130903586, 2130903953, 2130903978, 2130903986, 2130903996, 2130904140, 2130904150
  };
  public static int[] STYLEABLE_a1 = new int[] {
        2130903211, 2130903232, 2130903233, 2130903234, 2130903976, 2130904008, 2130904009
  };
  public static int[] STYLEABLE_b1 = new int[] {
        2130903596, 2130903598, 2130903599
  };
  public static int[] STYLEABLE_f1 = new int[] {
        2130903245, 2130903248
  };
  public static int[] STYLEABLE_i1 = new int[] {
        2130903246, 2130903772, 2130903977
  };
  public static int[] STYLEABLE_m1 = new int[] {
        2130903260, 2130903261, 2130903262, 2130903352, 2130903466, 2130903467, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473, 2130903481, 2130903552, 2130903797, 2130903958, 2130903960, 2130904041, 2130904281, 2130904283, 2130904284, 2130904291, 2130904294, 2130904297
  };
  public static int[] STYLEABLE_n1 = new int[] {
        2130903655, 2130903656
  };
  public static int[] STYLEABLE_o1 = new int[] {
        16843173, 16843551, 16844359, 2130903087, 2130903640
  };
  public static int[] STYLEABLE_p1 = new int[] {
        16843015, 2130903183, 2130903193, 2130903194
  };
  /**
   * STYLEABLE_q1 and STYLEABLE_t1 share most entries, but positions drift between them.
   * STYLEABLE_t1 adds 16843189, 16843190 and 2130903399, and only STYLEABLE_q1 ends with
   * 2130904342. For example, 16843551 sits at index 13 in STYLEABLE_q1 but at index 15 in
   * STYLEABLE_t1, because the two extra values come before it there. An index computed for one
   * array therefore cannot be reused for the other.
   */
  public static int[] STYLEABLE_q1 = new int[] {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903092, 2130903143, 2130903144, 2130903145, 2130903205, 2130903335, 2130903415, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903853, 2130903854, 2130903899, 2130903906, 2130904324, 2130904326, 2130904342
  };
  /**
   * STYLEABLE_r1 shares the long ascending run from 2130903657 to 2130903707 with STYLEABLE_q1,
   * STYLEABLE_t1 and STYLEABLE_n2, but the entries before that run differ, so the run starts at a
   * different index in each array.
   */
  public static int[] STYLEABLE_r1 = new int[] {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130903143, 2130903144, 2130903145, 2130903205, 2130903332, 2130903335, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903649, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903710
  };
  public static int[] STYLEABLE_s1 = new int[] {
        2130903337, 2130903910
  };
  public static int[] STYLEABLE_t1 = new int[] {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903092, 2130903143, 2130903144, 2130903145, 2130903205, 2130903335, 2130903399, 2130903415, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903853, 2130903854, 2130903899, 2130903906, 2130904324, 2130904326
  };
  public static int[] STYLEABLE_u1 = new int[] {
        2130903639, 2130904039
  };
  public static int[] STYLEABLE_v1 = new int[] {
        16842931, 2130903652, 2130903653, 2130903654, 2130903699, 2130903708, 2130903709
  };
  public static int[] STYLEABLE_w1 = new int[] {
        2130903099, 2130903379, 2130903380, 2130903381, 2130903382, 2130903383, 2130903384, 2130903386, 2130903387
  };
  public static int[] STYLEABLE_x1 = new int[] {
        2130903097, 2130903098, 2130903138, 2130903268, 2130903420, 2130903556, 2130904016, 2130904253
  };
  /**
   * The single entry 2130903436 also appears in many other arrays, at a different index in each:
   * index 12 in STYLEABLE_a, index 3 in STYLEABLE_k, index 2 in STYLEABLE_E, and index 0 here.
   */
  public static int[] STYLEABLE_y1 = new int[] {
        2130903436
  };
  public static int[] STYLEABLE_z1 = new int[] {
        2130903259, 2130903436, 2130903474, 2130903475, 2130903568, 2130903996, 2130904000
  };
  public static int[] STYLEABLE_A1 = new int[] {
        2130903146, 2130903147
  };
  public static int[] STYLEABLE_D1 = new int[] {
        16842766, 2130903119, 2130903120, 2130903158, 2130903436, 2130903452, 2130903489, 2130903490, 2130903568, 2130903580, 2130903796, 2130903919, 2130903953, 2130903978, 2130903986, 2130903996, 2130904332
  };
  public static int[] STYLEABLE_T1 = new int[] {
        2130903146
  };
  public static int[] STYLEABLE_V1 = new int[] {
        2130903628, 2130903719
  };
  public static int[] STYLEABLE_W1 = new int[] {
        2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548
  };
  public static int[] STYLEABLE_X1 = new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130903540, 2130903549, 2130903550, 2130903551, 2130904331
  };
  public static int[] STYLEABLE_Y1 = new int[] {
        16843017, 16843264, 2130903554
  };
  /**
   * STYLEABLE_d2 holds the entries of STYLEABLE_c2 without the middle value 16842960. As a result,
   * 16842961 is index 2 here but index 1 in STYLEABLE_d2.
   */
  public static int[] STYLEABLE_c2 = new int[] {
        16842755, 16842960, 16842961
  };
  public static int[] STYLEABLE_d2 = new int[] {
        16842755, 16842961
  };
  public static int[] STYLEABLE_e2 = new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
  };
  public static int[] STYLEABLE_f2 = new int[] {
        16843173, 16844052
  };
  public static int[] STYLEABLE_g2 = new int[] {
        2130903089, 2130903177, 2130903353, 2130903374, 2130903879, 2130903954, 2130903955, 2130903956, 2130904344
  };
  public static int[] STYLEABLE_h2 = new int[] {
        2130903741, 2130903742, 2130903743, 2130903881, 2130903883, 2130903884, 2130903886, 2130903888
  };
  /**
   * STYLEABLE_w7, further down, holds exactly entries 1 through 11 of this array, from 16843552 to
   * 16843840. Each of those values therefore sits one position lower there than here.
   */
  public static int[] STYLEABLE_i2 = new int[] {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903378, 2130903555, 2130903853, 2130903855, 2130904324, 2130904326
  };
  /**
   * STYLEABLE_j2 and STYLEABLE_l2 agree on their first sixteen entries and differ only at the end.
   * STYLEABLE_l2 has 2130904345, which STYLEABLE_j2 lacks, and STYLEABLE_j2 ends with 2130904349,
   * which STYLEABLE_l2 lacks. As a result, 2130904346 is index 16 here but index 17 in
   * STYLEABLE_l2.
   */
  public static int[] STYLEABLE_j2 = new int[] {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903378, 2130903555, 2130903853, 2130903855, 2130904324, 2130904326, 2130904346, 2130904347, 2130904348, 2130904349
  };
  public static int[] STYLEABLE_k2 = new int[] {
        2130903378, 2130903415, 2130903555, 2130903637, 2130903855, 2130903899, 2130903901, 2130903902, 2130903903, 2130903904, 2130904010, 2130904324
  };
  public static int[] STYLEABLE_l2 = new int[] {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903378, 2130903555, 2130903853, 2130903855, 2130904324, 2130904326, 2130904345, 2130904346, 2130904347, 2130904348
  };
  public static int[] STYLEABLE_m2 = new int[] {
        2130903555, 2130903855, 2130903856, 2130903857, 2130903872, 2130903874, 2130903875, 2130904328, 2130904329, 2130904330
  };
  /**
   * Unlike STYLEABLE_q1, STYLEABLE_r1 and STYLEABLE_t1, this array skips 2130903688 in the run
   * from 2130903657 to 2130903707. Every later value in that run sits one position earlier than a
   * simple count from the run's start would suggest.
   */
  public static int[] STYLEABLE_n2 = new int[] {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903143, 2130903144, 2130903145, 2130903205, 2130903335, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903795, 2130903800, 2130903810, 2130903814
  };
  public static int[] STYLEABLE_o2 = new int[] {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130903404, 2130903409, 2130903806, 2130903994
  };
  public static int[] STYLEABLE_p2 = new int[] {
        16842931, 16842996, 16842997, 16843137
  };
  public static int[] STYLEABLE_q2 = new int[] {
        2130903593, 2130903597, 2130904319
  };
  public static int[] STYLEABLE_r2 = new int[] {
        16843436, 16843437
  };
  public static int[] STYLEABLE_s2 = new int[] {
        2130903112, 2130903113, 2130903114, 2130903115, 2130903119
  };
  public static int[] STYLEABLE_t2 = new int[] {
        2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749
  };
  public static int[] STYLEABLE_u2 = new int[] {
        16843296, 16843916, 2130903428, 2130904003, 2130904004, 2130904005, 2130904006
  };
  public static int[] STYLEABLE_C2 = new int[] {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903119, 2130903120, 2130903362, 2130903436, 2130903581, 2130903583, 2130903584, 2130903585, 2130903587, 2130903588, 2130903953, 2130903978, 2130903986, 2130904045, 2130904046, 2130904296
  };
  public static int[] STYLEABLE_X2 = new int[] {
        16842766, 2130903210, 2130903976, 2130904009
  };
  public static int[] STYLEABLE_c3 = new int[] {
        16843277, 2130903119, 2130903388, 2130903389, 2130903390, 2130903391, 2130903868, 2130903939, 2130904361, 2130904362, 2130904363
  };
  public static int[] STYLEABLE_m3 = new int[] {
        16843191, 16843192, 16843193, 16843194, 2130903609, 2130903621, 2130903622, 2130903629, 2130903630, 2130903635
  };
  public static int[] STYLEABLE_x3 = new int[] {
        16843237, 2130903198, 2130903212, 2130903214, 2130903215, 2130903216, 2130903217, 2130903953, 2130903978, 2130903986, 2130904033, 2130904045, 2130904046
  };
  public static int[] STYLEABLE_y3 = new int[] {
        16843015, 2130903183, 2130903185, 2130903187, 2130903188, 2130903193, 2130903204, 2130903219, 2130903453, 2130903460, 2130904334
  };
  public static int[] STYLEABLE_J3 = new int[] {
        2130904034, 2130904035
  };
  public static int[] STYLEABLE_K3 = new int[] {
        2130903405, 2130903407, 2130903408, 2130903410, 2130903646
  };
  public static int[] STYLEABLE_L3 = new int[] {
        2130903193, 2130904334
  };
  public static int[] STYLEABLE_O3 = new int[] {
        2130903978, 2130903986
  };
  public static int[] STYLEABLE_R3 = new int[] {
        2130904257, 2130904258, 2130904259, 2130904260, 2130904314, 2130904315, 2130904316
  };
  /**
   * STYLEABLE_Z3 and STYLEABLE_d4 differ only in their first entry, 16843958 here and 16842804
   * there, so indices 1 and 2 hold the same values in both arrays.
   */
  public static int[] STYLEABLE_Z3 = new int[] {
        16843958, 16844159, 2130903718
  };
  public static int[] STYLEABLE_d4 = new int[] {
        16842804, 16844159, 2130903718
  };
  public static int[] STYLEABLE_h4 = new int[] {
        2130903119, 2130903247, 2130903638
  };
  public static int[] STYLEABLE_i4 = new int[] {
        2130903737, 2130903739, 2130903862, 2130904054, 2130904282
  };
  public static int[] STYLEABLE_o4 = new int[] {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };
  public static int[] STYLEABLE_p4 = new int[] {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903088, 2130903338, 2130903587, 2130903588, 2130903870, 2130903992, 2130904304
  };
  public static int[] STYLEABLE_q4 = new int[] {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903918, 2130904047
  };
  public static int[] STYLEABLE_r4 = new int[] {
        2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903820
  };
  public static int[] STYLEABLE_s4 = new int[] {
        2130903092, 2130903415, 2130903852, 2130903854, 2130903899, 2130904324
  };
  public static int[] STYLEABLE_t4 = new int[] {
        2130903873, 2130903876
  };
  public static int[] STYLEABLE_u4 = new int[] {
        2130903095, 2130903375, 2130903649, 2130903821, 2130903853, 2130903997
  };
  public static int[] STYLEABLE_v4 = new int[] {
        2130903392, 2130903650
  };
  public static int[] STYLEABLE_w4 = new int[] {
        2130904097, 2130904098, 2130904099
  };
  public static int[] STYLEABLE_x4 = new int[] {
        16843093, 16843097, 16843173, 2130903740, 2130903978
  };
  public static int[] STYLEABLE_y4 = new int[] {
        2130903076, 2130903119, 2130903436, 2130903607, 2130903608, 2130903613, 2130903614, 2130903618, 2130903619, 2130903620, 2130903632, 2130903633, 2130903634, 2130903635, 2130903643, 2130903807
  };
  public static int[] STYLEABLE_z4 = new int[] {
        2130903561, 2130903616, 2130903809, 2130903881, 2130903886, 2130903888, 2130903978, 2130903986
  };
  public static int[] STYLEABLE_A4 = new int[] {
        16842931, 16842964, 16842973, 16843039, 2130903161, 2130903407, 2130903408, 2130903426, 2130903436, 2130903561, 2130903608, 2130903610, 2130903612, 2130903613, 2130903614, 2130903615, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903631, 2130903633, 2130903635, 2130903636, 2130903807, 2130903978, 2130903986, 2130904048, 2130904049, 2130904050, 2130904051, 2130904305
  };
  public static int[] STYLEABLE_B4 = new int[] {
        2130903244, 2130904096
  };
  public static int[] STYLEABLE_C4 = new int[] {
        2130903412, 2130903413, 2130903414, 2130903717, 2130903791, 2130903799, 2130903858, 2130903866, 2130903877, 2130904306, 2130904307, 2130904308
  };
  public static int[] STYLEABLE_D4 = new int[] {
        16843126, 16843465, 2130903878
  };
  public static int[] STYLEABLE_E4 = new int[] {
        2130904030
  };
  public static int[] STYLEABLE_F4 = new int[] {
        16842972, 16843551, 2130903688, 2130903853, 2130904342
  };
  public static int[] STYLEABLE_G4 = new int[] {
        2130903772
  };
  public static int[] STYLEABLE_I4 = new int[] {
        2130903812, 2130904335
  };
  public static int[] STYLEABLE_J4 = new int[] {
        2130903880, 2130903887
  };
  public static int[] STYLEABLE_K4 = new int[] {
        16842948, 16842987, 16842993, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903651, 2130903952, 2130904015, 2130904021
  };
  public static int[] STYLEABLE_M4 = new int[] {
        2130903602
  };
  public static int[] STYLEABLE_N4 = new int[] {
        2130903153
  };
  public static int[] STYLEABLE_P4 = new int[] {
        16842804, 16843087, 16843088, 2130903119, 2130903393, 2130903395, 2130903436, 2130903553, 2130903569, 2130903862, 2130904045, 2130904046, 2130904280
  };
  public static int[] STYLEABLE_Q4 = new int[] {
        16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903090, 2130903091, 2130903102, 2130903109, 2130903119, 2130903249, 2130903330, 2130903394, 2130903558, 2130903561, 2130903569, 2130903589, 2130903648, 2130903935, 2130903936, 2130903961, 2130903962, 2130903963, 2130904052, 2130904061, 2130904333, 2130904343
  };
  public static int[] STYLEABLE_R4 = new int[] {
        2130903357, 2130903358, 2130903359, 2130903360, 2130903361, 2130903363, 2130903364, 2130903365, 2130903366, 2130903367
  };
  public static int[] STYLEABLE_c5 = new int[] {
        2130903345, 2130903346, 2130903347, 2130903348, 2130903349, 2130903350, 2130903351, 2130903978, 2130903986, 2130904045, 2130904046
  };
  public static int[] STYLEABLE_d5 = new int[] {
        16843039, 16843040, 16843840, 2130903119, 2130903148, 2130903356, 2130903978, 2130903986
  };
  public static int[] STYLEABLE_j5 = new int[] {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130903559, 2130903560, 2130903641, 2130903642, 2130903813, 2130904254, 2130904255, 2130904256, 2130904261, 2130904262, 2130904263, 2130904267, 2130904268, 2130904269, 2130904270, 2130904271, 2130904275, 2130904276, 2130904277, 2130904310, 2130904311, 2130904312, 2130904317, 2130904318, 2130904319
  };
  public static int[] STYLEABLE_k5 = new int[] {
        2130904012, 2130904013, 2130904014
  };
  public static int[] STYLEABLE_l5 = new int[] {
        16843039, 2130903074, 2130903093, 2130903116, 2130903119, 2130903120, 2130903436, 2130903792, 2130903978, 2130903986
  };
  public static int[] STYLEABLE_w5 = new int[] {
        16842930, 16843126, 16843131, 16843362, 2130903913
  };
  public static int[] STYLEABLE_x5 = new int[] {
        16842960, 2130903336
  };
  /**
   * This array repeats STYLEABLE_h entry for entry, as a separate object.
   */
  public static int[] STYLEABLE_y5 = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };
  public static int[] STYLEABLE_z5 = new int[] {
        16843161
  };
  public static int[] STYLEABLE_A5 = new int[] {
        2130903396
  };
  public static int[] STYLEABLE_B5 = new int[] {
        16843044, 16843045, 16843074, 2130903998, 2130904019, 2130904063, 2130904064, 2130904066, 2130904264, 2130904265, 2130904266, 2130904309, 2130904321, 2130904322
  };
  public static int[] STYLEABLE_C5 = new int[] {
        2130904334
  };
  public static int[] STYLEABLE_D5 = new int[] {
        16842754, 16842994, 16843087
  };
  public static int[] STYLEABLE_E5 = new int[] {
        2130904067, 2130904068, 2130904069, 2130904070, 2130904071, 2130904072, 2130904073, 2130904074, 2130904075, 2130904076, 2130904077, 2130904078, 2130904079, 2130904080, 2130904081, 2130904082, 2130904083, 2130904084, 2130904085, 2130904086, 2130904087, 2130904088, 2130904090, 2130904091, 2130904093, 2130904094, 2130904095
  };
  public static int[] STYLEABLE_F5 = new int[] {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903541, 2130903550, 2130904100, 2130904149
  };
  public static int[] STYLEABLE_T5 = new int[] {
        2130904144
  };
  /**
   * STYLEABLE_V5 has 74 entries, so 73 is its last valid index, the same as the largest ID field
   * value, ID_p7. Its entries are in ascending order, beginning with seven smaller values and
   * continuing from 2130903166.
   */
  public static int[] STYLEABLE_V5 = new int[] {
        16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903166, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903368, 2130903369, 2130903370, 2130903371, 2130903372, 2130903373, 2130903376, 2130903377, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459, 2130903461, 2130903462, 2130903465, 2130903563, 2130903564, 2130903565, 2130903566, 2130903572, 2130903573, 2130903574, 2130903575, 2130903894, 2130903895, 2130903896, 2130903897, 2130903898, 2130903907, 2130903908, 2130903909, 2130903915, 2130903916, 2130903917, 2130903978, 2130903986, 2130904023, 2130904024, 2130904025, 2130904026, 2130904027, 2130904028, 2130904029, 2130904058, 2130904059, 2130904060
  };
  public static int[] STYLEABLE_q7 = new int[] {
        16842804, 2130903450, 2130903451
  };
  public static int[] STYLEABLE_u7 = new int[] {
        16842927, 16843072, 2130903184, 2130903257, 2130903258, 2130903339, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130903736, 2130903738, 2130903793, 2130903807, 2130903860, 2130903861, 2130903913, 2130904053, 2130904055, 2130904056, 2130904281, 2130904285, 2130904286, 2130904287, 2130904288, 2130904289, 2130904290, 2130904292, 2130904293
  };
  public static int[] STYLEABLE_v7 = new int[] {
        16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903119, 2130903995
  };
  public static int[] STYLEABLE_w7 = new int[] {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840
  };
  public static int[] STYLEABLE_x7 = new int[] {
        16842960, 2130903108, 2130903333, 2130903334, 2130903431, 2130903650, 2130903850, 2130903899, 2130904022, 2130904323, 2130904325
  };
  public static int[] STYLEABLE_y7 = new int[] {
        2130903336, 2130903947, 2130903948, 2130903949, 2130903950
  };
  public static int[] STYLEABLE_z7 = new int[] {
        16842752, 16842970, 2130903882, 2130903885, 2130904151
  };
  public static int[] STYLEABLE_A7 = new int[] {
        16842964, 2130903119, 2130903120
  };
  /**
   * The single entry 16842948 is also the first entry of STYLEABLE_q1, STYLEABLE_r1, STYLEABLE_t1
   * and STYLEABLE_n2.
   */
  public static int[] STYLEABLE_B7 = new int[] {
        16842948
  };
  /**
   * The largest literal in these arrays, 2130904363, is still below Integer.MAX_VALUE
   * (2147483647), so every entry fits an int without an L suffix; a literal above that limit would
   * not compile in an int array. This last array's first entry, 16842960, also begins STYLEABLE_x5
   * and STYLEABLE_x7.
   */
  public static int[] STYLEABLE_C7 = new int[] {
        16842960, 16842994, 16842995
  };

}
