/*
 * Keeps three lists of flags and turns them into string values or saved preferences. getBaseValues
 * reads each base flag's current string from FlagManager, keeps the non-empty ones and appends
 * DefaultFlags' base values. getAllValues builds on that list with the extra flags and
 * DefaultFlags' full set. saveFlags parses and saves the persisted flags of type 1 from the JSON,
 * then stores the whole JSON string.
 */
package defpackage;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlagConfig {
  private final List primaryFlags = new ArrayList();
  private final List baseFlags = new ArrayList();
  private final List extraFlags = new ArrayList();

  public final List getBaseValues() {
    List list = new ArrayList();
    Iterator it = baseFlags.iterator();
    while (it.hasNext()) {
      BooleanFlag booleanFlag = (BooleanFlag) it.next();
      String str = (String) FlagManager.getInstance().getValue(booleanFlag);
      // TextUtils.isEmpty is true for both null and "", so an unset flag adds nothing to the list.
      if (!TextUtils.isEmpty(str)) {
        list.add(str);
      }
    }
    list.addAll(DefaultFlags.getBaseValues());
    return list;
  }

  public final List getAllValues() {
    // Starts from a new base list, so the result order is base flags, default base values, extra
    // flags, then default full values, with duplicates kept.
    List baseValues = getBaseValues();
    Iterator it = extraFlags.iterator();
    while (it.hasNext()) {
      BooleanFlag booleanFlag = (BooleanFlag) it.next();
      String str = (String) FlagManager.getInstance().getValue(booleanFlag);
      if (!TextUtils.isEmpty(str)) {
        baseValues.add(str);
      }
    }
    baseValues.addAll(DefaultFlags.getAllValues());
    return baseValues;
  }

  public final void addBaseFlag(BooleanFlag flag) {
    baseFlags.add(flag);
  }

  public final void addPersistedFlag(BooleanFlag flag) {
    primaryFlags.add(flag);
  }

  public final void saveFlags(SharedPreferences.Editor editor, int i, FlagJson flagJson) {
    for (BooleanFlag booleanFlag : (List<BooleanFlag>) primaryFlags) {
      boolean z = false;
      // Only flags whose type is 1 are parsed and saved; flags of any other type in the list are
      // skipped.
      if (booleanFlag.getType() == 1) {
        z = true;
      }
      if (z) {
        booleanFlag.saveValue(editor, booleanFlag.parseValue(flagJson));
      }
    }
    // With a null JSON the loop above still runs. Only the full configuration string is skipped,
    // and a debug line is logged in its place.
    if (flagJson != null) {
      editor.putString("flag_configuration", flagJson.toString());
    } else {
      AdLog.debug("Flag Json is null.");
    }
  }
}
