/*
 * Keeps integer ids in public static int fields of one class. The fields fall into two blocks. The
 * resourceId and smallResourceId fields hold fixed integer literals. The fields from
 * typewriterFirstButton on copy their values from id constants of the imported R class. No field
 * is final, so any code can reassign any of them at runtime, and every later read anywhere sees
 * the new value. The class is abstract and declares nothing but these fields, so it cannot be
 * created with new directly and works only as a static holder.
 */
package defpackage;

import com.zalnelia.android.browser.R;

/** Android resource id constants. */
public abstract class ResourceIds {
  /**
   * Literal values like this one do not follow the R class if its ids change; editing them means
   * editing this file by hand. Within this block, values ascend in declaration order. No value
   * here repeats any smallResourceId value, and resourceIdA sits exactly one above
   * smallResourceIdZ (2131296369).
   */
  public static int resourceIdA = 2131296370;

  /**
   * B through G form one consecutive run, 2131296426 to 2131296431, one value per letter.
   */
  public static int resourceIdB = 2131296426;

  public static int resourceIdC = 2131296427;

  public static int resourceIdD = 2131296428;

  public static int resourceIdE = 2131296429;

  public static int resourceIdF = 2131296430;

  public static int resourceIdG = 2131296431;

  /**
   * H through Z are 19 fields on 19 consecutive values, 2131296482 to 2131296500. The run ends one
   * below smallResourceIdA0 (2131296501).
   */
  public static int resourceIdH = 2131296482;

  public static int resourceIdI = 2131296483;

  public static int resourceIdJ = 2131296484;

  public static int resourceIdK = 2131296485;

  public static int resourceIdL = 2131296486;

  public static int resourceIdM = 2131296487;

  public static int resourceIdN = 2131296488;

  public static int resourceIdO = 2131296489;

  public static int resourceIdP = 2131296490;

  public static int resourceIdQ = 2131296491;

  public static int resourceIdR = 2131296492;

  public static int resourceIdS = 2131296493;

  public static int resourceIdT = 2131296494;

  public static int resourceIdU = 2131296495;

  public static int resourceIdV = 2131296496;

  public static int resourceIdW = 2131296497;

  public static int resourceIdX = 2131296498;

  public static int resourceIdY = 2131296499;

  public static int resourceIdZ = 2131296500;

  /**
   * A0 and B0 continue directly from smallResourceIdZ0 (2131296561), taking 2131296562 and
   * 2131296563.
   */
  public static int resourceIdA0 = 2131296562;

  public static int resourceIdB0 = 2131296563;

  /**
   * C0 through Z0 are 24 consecutive values, 2131296576 to 2131296599, ending one below
   * smallResourceIdA1 (2131296600).
   */
  public static int resourceIdC0 = 2131296576;

  public static int resourceIdD0 = 2131296577;

  public static int resourceIdE0 = 2131296578;

  public static int resourceIdF0 = 2131296579;

  public static int resourceIdG0 = 2131296580;

  public static int resourceIdH0 = 2131296581;

  public static int resourceIdI0 = 2131296582;

  public static int resourceIdJ0 = 2131296583;

  public static int resourceIdK0 = 2131296584;

  public static int resourceIdL0 = 2131296585;

  public static int resourceIdM0 = 2131296586;

  public static int resourceIdN0 = 2131296587;

  public static int resourceIdO0 = 2131296588;

  public static int resourceIdP0 = 2131296589;

  public static int resourceIdQ0 = 2131296590;

  public static int resourceIdR0 = 2131296591;

  public static int resourceIdS0 = 2131296592;

  public static int resourceIdT0 = 2131296593;

  public static int resourceIdU0 = 2131296594;

  public static int resourceIdV0 = 2131296595;

  public static int resourceIdW0 = 2131296596;

  public static int resourceIdX0 = 2131296597;

  public static int resourceIdY0 = 2131296598;

  public static int resourceIdZ0 = 2131296599;

  /**
   * A1 through S1 run from 2131296626 to 2131296644, starting one above smallResourceIdZ1
   * (2131296625).
   */
  public static int resourceIdA1 = 2131296626;

  public static int resourceIdB1 = 2131296627;

  public static int resourceIdC1 = 2131296628;

  public static int resourceIdD1 = 2131296629;

  public static int resourceIdE1 = 2131296630;

  public static int resourceIdF1 = 2131296631;

  public static int resourceIdG1 = 2131296632;

  public static int resourceIdH1 = 2131296633;

  public static int resourceIdI1 = 2131296634;

  public static int resourceIdJ1 = 2131296635;

  public static int resourceIdK1 = 2131296636;

  public static int resourceIdL1 = 2131296637;

  public static int resourceIdM1 = 2131296638;

  public static int resourceIdN1 = 2131296639;

  public static int resourceIdO1 = 2131296640;

  public static int resourceIdP1 = 2131296641;

  public static int resourceIdQ1 = 2131296642;

  public static int resourceIdR1 = 2131296643;

  public static int resourceIdS1 = 2131296644;

  /**
   * T1 stands alone at 2131296671. Neither neighbour is held by any field in this class.
   */
  public static int resourceIdT1 = 2131296671;

  /**
   * U1 through Z1 take 2131296727 to 2131296732, one below smallResourceIdA2 (2131296733).
   */
  public static int resourceIdU1 = 2131296727;

  public static int resourceIdV1 = 2131296728;

  public static int resourceIdW1 = 2131296729;

  public static int resourceIdX1 = 2131296730;

  public static int resourceIdY1 = 2131296731;

  public static int resourceIdZ1 = 2131296732;

  /**
   * A2 through S2 take 2131296759 to 2131296777, starting one above smallResourceIdZ2
   * (2131296758).
   */
  public static int resourceIdA2 = 2131296759;

  public static int resourceIdB2 = 2131296760;

  public static int resourceIdC2 = 2131296761;

  public static int resourceIdD2 = 2131296762;

  public static int resourceIdE2 = 2131296763;

  public static int resourceIdF2 = 2131296764;

  public static int resourceIdG2 = 2131296765;

  public static int resourceIdH2 = 2131296766;

  public static int resourceIdI2 = 2131296767;

  public static int resourceIdJ2 = 2131296768;

  public static int resourceIdK2 = 2131296769;

  public static int resourceIdL2 = 2131296770;

  public static int resourceIdM2 = 2131296771;

  public static int resourceIdN2 = 2131296772;

  public static int resourceIdO2 = 2131296773;

  public static int resourceIdP2 = 2131296774;

  public static int resourceIdQ2 = 2131296775;

  public static int resourceIdR2 = 2131296776;

  public static int resourceIdS2 = 2131296777;

  /**
   * T2 through Z2 take 2131296815 to 2131296821, ending one below smallResourceIdA3 (2131296822).
   */
  public static int resourceIdT2 = 2131296815;

  public static int resourceIdU2 = 2131296816;

  public static int resourceIdV2 = 2131296817;

  public static int resourceIdW2 = 2131296818;

  public static int resourceIdX2 = 2131296819;

  public static int resourceIdY2 = 2131296820;

  public static int resourceIdZ2 = 2131296821;

  /**
   * A3 through K3 take 2131296884 to 2131296894, starting one above smallResourceIdZ3
   * (2131296883).
   */
  public static int resourceIdA3 = 2131296884;

  public static int resourceIdB3 = 2131296885;

  public static int resourceIdC3 = 2131296886;

  public static int resourceIdD3 = 2131296887;

  public static int resourceIdE3 = 2131296888;

  public static int resourceIdF3 = 2131296889;

  public static int resourceIdG3 = 2131296890;

  public static int resourceIdH3 = 2131296891;

  public static int resourceIdI3 = 2131296892;

  public static int resourceIdJ3 = 2131296893;

  public static int resourceIdK3 = 2131296894;

  /**
   * L3 skips 2131296895, which no field in this class holds. L3 through Z3 then run to 2131296910,
   * one below smallResourceIdA4 (2131296911).
   */
  public static int resourceIdL3 = 2131296896;

  public static int resourceIdM3 = 2131296897;

  public static int resourceIdN3 = 2131296898;

  public static int resourceIdO3 = 2131296899;

  public static int resourceIdP3 = 2131296900;

  public static int resourceIdQ3 = 2131296901;

  public static int resourceIdR3 = 2131296902;

  public static int resourceIdS3 = 2131296903;

  public static int resourceIdT3 = 2131296904;

  public static int resourceIdU3 = 2131296905;

  public static int resourceIdV3 = 2131296906;

  public static int resourceIdW3 = 2131296907;

  public static int resourceIdX3 = 2131296908;

  public static int resourceIdY3 = 2131296909;

  public static int resourceIdZ3 = 2131296910;

  /**
   * The second literal block, also ascending in declaration order. Its first run, A through H,
   * covers 2131296326 to 2131296333, below every resourceId value.
   */
  public static int smallResourceIdA = 2131296326;

  public static int smallResourceIdB = 2131296327;

  public static int smallResourceIdC = 2131296328;

  public static int smallResourceIdD = 2131296329;

  public static int smallResourceIdE = 2131296330;

  public static int smallResourceIdF = 2131296331;

  public static int smallResourceIdG = 2131296332;

  public static int smallResourceIdH = 2131296333;

  public static int smallResourceIdI = 2131296352;

  public static int smallResourceIdJ = 2131296353;

  public static int smallResourceIdK = 2131296354;

  public static int smallResourceIdL = 2131296355;

  public static int smallResourceIdM = 2131296356;

  public static int smallResourceIdN = 2131296357;

  public static int smallResourceIdO = 2131296358;

  public static int smallResourceIdP = 2131296359;

  public static int smallResourceIdQ = 2131296360;

  public static int smallResourceIdR = 2131296361;

  public static int smallResourceIdS = 2131296362;

  public static int smallResourceIdT = 2131296363;

  public static int smallResourceIdU = 2131296364;

  public static int smallResourceIdV = 2131296365;

  public static int smallResourceIdW = 2131296366;

  public static int smallResourceIdX = 2131296367;

  public static int smallResourceIdY = 2131296368;

  public static int smallResourceIdZ = 2131296369;

  /**
   * A0 through M0 take 2131296501 to 2131296513, continuing directly from resourceIdZ.
   */
  public static int smallResourceIdA0 = 2131296501;

  public static int smallResourceIdB0 = 2131296502;

  public static int smallResourceIdC0 = 2131296503;

  public static int smallResourceIdD0 = 2131296504;

  public static int smallResourceIdE0 = 2131296505;

  public static int smallResourceIdF0 = 2131296506;

  public static int smallResourceIdG0 = 2131296507;

  public static int smallResourceIdH0 = 2131296508;

  public static int smallResourceIdI0 = 2131296509;

  public static int smallResourceIdJ0 = 2131296510;

  public static int smallResourceIdK0 = 2131296511;

  public static int smallResourceIdL0 = 2131296512;

  public static int smallResourceIdM0 = 2131296513;

  /**
   * N0 jumps to 2131296516. The two values before it, 2131296514 and 2131296515, belong to no
   * field here.
   */
  public static int smallResourceIdN0 = 2131296516;

  public static int smallResourceIdO0 = 2131296517;

  public static int smallResourceIdP0 = 2131296518;

  public static int smallResourceIdQ0 = 2131296519;

  public static int smallResourceIdR0 = 2131296520;

  public static int smallResourceIdS0 = 2131296521;

  /**
   * T0 through Z0 take 2131296555 to 2131296561, right before resourceIdA0.
   */
  public static int smallResourceIdT0 = 2131296555;

  public static int smallResourceIdU0 = 2131296556;

  public static int smallResourceIdV0 = 2131296557;

  public static int smallResourceIdW0 = 2131296558;

  public static int smallResourceIdX0 = 2131296559;

  public static int smallResourceIdY0 = 2131296560;

  public static int smallResourceIdZ0 = 2131296561;

  /**
   * A1 through Z1 are 26 consecutive values, 2131296600 to 2131296625. They fill the space between
   * resourceIdZ0 and resourceIdA1 exactly.
   */
  public static int smallResourceIdA1 = 2131296600;

  public static int smallResourceIdB1 = 2131296601;

  public static int smallResourceIdC1 = 2131296602;

  public static int smallResourceIdD1 = 2131296603;

  public static int smallResourceIdE1 = 2131296604;

  public static int smallResourceIdF1 = 2131296605;

  public static int smallResourceIdG1 = 2131296606;

  public static int smallResourceIdH1 = 2131296607;

  public static int smallResourceIdI1 = 2131296608;

  public static int smallResourceIdJ1 = 2131296609;

  public static int smallResourceIdK1 = 2131296610;

  public static int smallResourceIdL1 = 2131296611;

  public static int smallResourceIdM1 = 2131296612;

  public static int smallResourceIdN1 = 2131296613;

  public static int smallResourceIdO1 = 2131296614;

  public static int smallResourceIdP1 = 2131296615;

  public static int smallResourceIdQ1 = 2131296616;

  public static int smallResourceIdR1 = 2131296617;

  public static int smallResourceIdS1 = 2131296618;

  public static int smallResourceIdT1 = 2131296619;

  public static int smallResourceIdU1 = 2131296620;

  public static int smallResourceIdV1 = 2131296621;

  public static int smallResourceIdW1 = 2131296622;

  public static int smallResourceIdX1 = 2131296623;

  public static int smallResourceIdY1 = 2131296624;

  public static int smallResourceIdZ1 = 2131296625;

  /**
   * A2 through Z2 are again 26 consecutive values, 2131296733 to 2131296758. They sit between
   * resourceIdZ1 and resourceIdA2.
   */
  public static int smallResourceIdA2 = 2131296733;

  public static int smallResourceIdB2 = 2131296734;

  public static int smallResourceIdC2 = 2131296735;

  public static int smallResourceIdD2 = 2131296736;

  public static int smallResourceIdE2 = 2131296737;

  public static int smallResourceIdF2 = 2131296738;

  public static int smallResourceIdG2 = 2131296739;

  public static int smallResourceIdH2 = 2131296740;

  public static int smallResourceIdI2 = 2131296741;

  public static int smallResourceIdJ2 = 2131296742;

  public static int smallResourceIdK2 = 2131296743;

  public static int smallResourceIdL2 = 2131296744;

  public static int smallResourceIdM2 = 2131296745;

  public static int smallResourceIdN2 = 2131296746;

  public static int smallResourceIdO2 = 2131296747;

  public static int smallResourceIdP2 = 2131296748;

  public static int smallResourceIdQ2 = 2131296749;

  public static int smallResourceIdR2 = 2131296750;

  public static int smallResourceIdS2 = 2131296751;

  public static int smallResourceIdT2 = 2131296752;

  public static int smallResourceIdU2 = 2131296753;

  public static int smallResourceIdV2 = 2131296754;

  public static int smallResourceIdW2 = 2131296755;

  public static int smallResourceIdX2 = 2131296756;

  public static int smallResourceIdY2 = 2131296757;

  public static int smallResourceIdZ2 = 2131296758;

  /**
   * A3 through L3 take 2131296822 to 2131296833.
   */
  public static int smallResourceIdA3 = 2131296822;

  public static int smallResourceIdB3 = 2131296823;

  public static int smallResourceIdC3 = 2131296824;

  public static int smallResourceIdD3 = 2131296825;

  public static int smallResourceIdE3 = 2131296826;

  public static int smallResourceIdF3 = 2131296827;

  public static int smallResourceIdG3 = 2131296828;

  public static int smallResourceIdH3 = 2131296829;

  public static int smallResourceIdI3 = 2131296830;

  public static int smallResourceIdJ3 = 2131296831;

  public static int smallResourceIdK3 = 2131296832;

  public static int smallResourceIdL3 = 2131296833;

  /**
   * M3 resumes at 2131296837, skipping three values that no field holds. The run continues to Y3
   * at 2131296849.
   */
  public static int smallResourceIdM3 = 2131296837;

  public static int smallResourceIdN3 = 2131296838;

  public static int smallResourceIdO3 = 2131296839;

  public static int smallResourceIdP3 = 2131296840;

  public static int smallResourceIdQ3 = 2131296841;

  public static int smallResourceIdR3 = 2131296842;

  public static int smallResourceIdS3 = 2131296843;

  public static int smallResourceIdT3 = 2131296844;

  public static int smallResourceIdU3 = 2131296845;

  public static int smallResourceIdV3 = 2131296846;

  public static int smallResourceIdW3 = 2131296847;

  public static int smallResourceIdX3 = 2131296848;

  public static int smallResourceIdY3 = 2131296849;

  /**
   * Z3 stands apart at 2131296883, one below resourceIdA3.
   */
  public static int smallResourceIdZ3 = 2131296883;

  /**
   * A4 through O4 take 2131296911 to 2131296925, continuing from resourceIdZ3.
   */
  public static int smallResourceIdA4 = 2131296911;

  public static int smallResourceIdB4 = 2131296912;

  public static int smallResourceIdC4 = 2131296913;

  public static int smallResourceIdD4 = 2131296914;

  public static int smallResourceIdE4 = 2131296915;

  public static int smallResourceIdF4 = 2131296916;

  public static int smallResourceIdG4 = 2131296917;

  public static int smallResourceIdH4 = 2131296918;

  public static int smallResourceIdI4 = 2131296919;

  public static int smallResourceIdJ4 = 2131296920;

  public static int smallResourceIdK4 = 2131296921;

  public static int smallResourceIdL4 = 2131296922;

  public static int smallResourceIdM4 = 2131296923;

  public static int smallResourceIdN4 = 2131296924;

  public static int smallResourceIdO4 = 2131296925;

  /**
   * P4 through X4 take 2131296957 to 2131296965.
   */
  public static int smallResourceIdP4 = 2131296957;

  public static int smallResourceIdQ4 = 2131296958;

  public static int smallResourceIdR4 = 2131296959;

  public static int smallResourceIdS4 = 2131296960;

  public static int smallResourceIdT4 = 2131296961;

  public static int smallResourceIdU4 = 2131296962;

  public static int smallResourceIdV4 = 2131296963;

  public static int smallResourceIdW4 = 2131296964;

  public static int smallResourceIdX4 = 2131296965;

  /**
   * Y4 and Z4 hold the two largest literals in the class, 2131296974 and 2131296975.
   */
  public static int smallResourceIdY4 = 2131296974;

  public static int smallResourceIdZ4 = 2131296975;

  /**
   * From here each field takes its value from an R.id constant instead of a literal, so it follows
   * whatever the build assigns. These fields are not final either. They are therefore not
   * compile-time constants in this class and cannot serve as switch case labels. Most field names
   * echo the R.id name, but several do not, so check the right-hand side before relying on a name.
   */
  public static int typewriterFirstButton = R.id.typewriter_first_button;

  public static int typewriterInputText = R.id.typewriter_input_text;

  public static int typewriterInputBar = R.id.typewriter_input_bar;

  public static int typewriterSecondButton = R.id.typewriter_second_button;

  /**
   * Store screen action button and list ids.
   */
  public static int storeActionButton = R.id.store_action_button;

  public static int storeRecyclerView = R.id.store_recycler_view;

  /**
   * dismissButtonId and recyclerViewId hold the paywall ids despite their general names. A search
   * for "paywall" on the left-hand side will not find them.
   */
  public static int dismissButtonId = R.id.paywall_dismiss_button;

  public static int recyclerViewId = R.id.paywall_recycler_view;

  /**
   * The only field named in snake case. It matches its R.id name exactly.
   */
  public static int activity_message_dialog_text = R.id.activity_message_dialog_text;

  /**
   * Bookmark screen ids: a close button and list first, then the per-item thumbnail frame, touch
   * area, title, more button and thumbnail.
   */
  public static int bookmarkCloseButton = R.id.bookmark_close_button;

  public static int bookmarkRecyclerView = R.id.bookmark_recycler_view;

  public static int bookmarkThumbnailFrame = R.id.bookmark_thumbnail_frame;

  public static int bookmarkTouchArea = R.id.bookmark_touch_area;

  public static int bookmarkTitle = R.id.bookmark_title;

  public static int bookmarkMoreButton = R.id.bookmark_more_button;

  public static int bookmarkThumbnail = R.id.bookmark_thumbnail;

  /**
   * openBookmarks is separate from the bookmark item fields above.
   */
  public static int openBookmarks = R.id.open_bookmarks;

  /**
   * smallId holds the launch_load_message id and largeId holds launch_load_progress. Neither name
   * reflects the id it carries.
   */
  public static int smallId = R.id.launch_load_message;

  public static int largeId = R.id.launch_load_progress;

  /**
   * complete holds the launch_load_complete id.
   */
  public static int complete = R.id.launch_load_complete;

  /**
   * smallContent holds statistics_root and smallX holds statistics_list. The names here also
   * differ from the ids.
   */
  public static int smallContent = R.id.statistics_root;

  public static int smallX = R.id.statistics_list;

  /**
   * Three ids for the duration amount, label and subtitle, assigned in that order.
   */
  public static int durationAmount = R.id.duration_amount;

  public static int durationLabel = R.id.duration_label;

  public static int durationSubtitle = R.id.duration_subtitle;

  /**
   * Store plan item ids: button, title, subtitle and icon.
   */
  public static int storePlanButton = R.id.store_plan_button;

  public static int storePlanTitle = R.id.store_plan_title;

  public static int storePlanSubtitle = R.id.store_plan_subtitle;

  public static int storePlanIcon = R.id.store_plan_icon;

  /**
   * Ads screen close button and list ids.
   */
  public static int adsCloseButton = R.id.ads_close_button;

  public static int adsRecyclerView = R.id.ads_recycler_view;

  /**
   * G2, H2 and I2 take the on-boarding progress title, ring and percent ids. These fields are
   * distinct from resourceIdG2, resourceIdH2 and resourceIdI2 despite the shared suffixes.
   */
  public static int G2 = R.id.on_boarding_progress_title;

  public static int H2 = R.id.on_boarding_progress_ring;

  public static int I2 = R.id.on_boarding_progress_percent;

  /**
   * D2, F2 and E2 follow in that order, holding the on-boarding progress content, icon and label
   * ids. Their letters are not in declaration order.
   */
  public static int D2 = R.id.on_boarding_progress_content;

  public static int F2 = R.id.on_boarding_progress_icon;

  public static int E2 = R.id.on_boarding_progress_label;

  /**
   * Store picker and its title.
   */
  public static int storePicker = R.id.store_picker;

  public static int storePickerTitle = R.id.store_picker_title;

  /**
   * On-boarding page 7 ids for its dismiss control, image, subtitle and button.
   */
  public static int onBoardingPage7Dismiss = R.id.on_boarding_page_7_dismiss;

  public static int onBoardingPage7Image = R.id.on_boarding_page_7_image;

  public static int onBoardingPage7Subtitle = R.id.on_boarding_page_7_subtitle;

  public static int onBoardingPage7Button = R.id.on_boarding_page_7_button;

  /**
   * The user action ids close the class: button, icon, title and subtitle.
   */
  public static int userActionButton = R.id.user_action_button;

  public static int userActionIcon = R.id.user_action_icon;

  public static int userActionTitle = R.id.user_action_title;

  public static int userActionSubtitle = R.id.user_action_subtitle;
}
