/*
 * Converts between Latin key presses and the output strings held in four fixed row tables. Each
 * table maps a lower-case Latin letter to a row of seven or eight strings. toAmharic picks one row
 * by letter and by the shift and caps flags, trying the most specific table first and falling back
 * to the plain consonant table, then returns that row's first entry. getKeySequence works the
 * other way: for one character it returns the presses that reach it, optionally a modifier token,
 * then the letter, then a vowel letter whose number in vowelNumbers is the row position. The
 * static initializer builds every table once, and the two methods shown only read them.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members, and abstract keeps it from being created directly, so callers use it
 * as a set of lookup tables plus two functions. Nothing here depends on call order beyond class
 * initialization. The tables are complete before either method can run, because Java finishes the
 * static block before any static method of the class executes.
 */
public abstract class AmharicKeymap {
    public static final Map vowelNumbers = MapsKt.mapOf(new Pair[]{new Pair("u", 1), new Pair("i", 2), new Pair("a", 3), new Pair("y", 4), new Pair("e", 5), new Pair("o", 6)});
    /**
     * Base table with 20 letters: h l m r s q b t c n x k w z d j g p v f. It is the last fallback
     * for every flag combination in toAmharic. None of the vowel letters a, e, i, o, u or y is a
     * key here, so a plain press of one of them finds no row and toAmharic returns it unchanged.
     */
    public static final Map consonantRows;
    public static final Map shiftRows;
    public static final Map capsRows;
    public static final Map shiftCapsRows;

    static {
        // The array length must equal the number of filled slots, because every slot is passed to
        // mapOf. Adding a row means raising the size as well as adding the assignment. The same
        // holds for the shift and caps arrays below.
        Pair[] consonantPairs = new Pair[20];
        // Rows differ in length: this h row has 7 entries, ending at the index-6 form, while l has
        // 8. toAmharic reads only index 0, so length does not matter there. Any code that reads
        // index 7 must check the row's length first, or the 7-entry rows (h, x, w, p here, and
        // every shift, caps and shift-caps row that has 7) would throw
        // ArrayIndexOutOfBoundsException.
        consonantPairs[0] = new Pair("h", new String[]{"\u1200", "\u1201", "\u1202", "\u1203", "\u1204", "\u1205", "\u1206"});
        consonantPairs[1] = new Pair("l", new String[]{"\u1208", "\u1209", "\u120a", "\u120b", "\u120c", "\u120d", "\u120e", "\u120f"});
        consonantPairs[2] = new Pair("m", new String[]{"\u1218", "\u1219", "\u121a", "\u121b", "\u121c", "\u121d", "\u121e", "\u121f"});
        consonantPairs[3] = new Pair("r", new String[]{"\u1228", "\u1229", "\u122a", "\u122b", "\u122c", "\u122d", "\u122e", "\u122f"});
        consonantPairs[4] = new Pair("s", new String[]{"\u1230", "\u1231", "\u1232", "\u1233", "\u1234", "\u1235", "\u1236", "\u1237"});
        consonantPairs[5] = new Pair("q", new String[]{"\u1240", "\u1241", "\u1242", "\u1243", "\u1244", "\u1245", "\u1246", "\u124b"});
        consonantPairs[6] = new Pair("b", new String[]{"\u1260", "\u1261", "\u1262", "\u1263", "\u1264", "\u1265", "\u1266", "\u1267"});
        consonantPairs[7] = new Pair("t", new String[]{"\u1270", "\u1271", "\u1272", "\u1273", "\u1274", "\u1275", "\u1276", "\u1277"});
        consonantPairs[8] = new Pair("c", new String[]{"\u1278", "\u1279", "\u127a", "\u127b", "\u127c", "\u127d", "\u127e", "\u127f"});
        consonantPairs[9] = new Pair("n", new String[]{"\u1290", "\u1291", "\u1292", "\u1293", "\u1294", "\u1295", "\u1296", "\u1297"});
        consonantPairs[10] = new Pair("x", new String[]{"\u12a0", "\u12a1", "\u12a2", "\u12a3", "\u12a4", "\u12a5", "\u12a6"});
        consonantPairs[11] = new Pair("k", new String[]{"\u12a8", "\u12a9", "\u12aa", "\u12ab", "\u12ac", "\u12ad", "\u12ae", "\u12b3"});
        consonantPairs[12] = new Pair("w", new String[]{"\u12c8", "\u12c9", "\u12ca", "\u12cb", "\u12cc", "\u12cd", "\u12ce"});
        consonantPairs[13] = new Pair("z", new String[]{"\u12d8", "\u12d9", "\u12da", "\u12db", "\u12dc", "\u12dd", "\u12de", "\u12df"});
        consonantPairs[14] = new Pair("d", new String[]{"\u12f0", "\u12f1", "\u12f2", "\u12f3", "\u12f4", "\u12f5", "\u12f6", "\u12f7"});
        consonantPairs[15] = new Pair("j", new String[]{"\u1300", "\u1301", "\u1302", "\u1303", "\u1304", "\u1305", "\u1306", "\u1307"});
        consonantPairs[16] = new Pair("g", new String[]{"\u1308", "\u1309", "\u130a", "\u130b", "\u130c", "\u130d", "\u130e", "\u1313"});
        consonantPairs[17] = new Pair("p", new String[]{"\u1350", "\u1351", "\u1352", "\u1353", "\u1354", "\u1355", "\u1356"});
        // The order of pairs in the array does not affect lookups, since the map is keyed by
        // letter. Placing v after p changes nothing for callers. A second pair reusing a key
        // already present would replace the earlier row, because mapOf keeps the value of the last
        // pair for a duplicate key.
        consonantPairs[18] = new Pair("v", new String[]{"\u1268", "\u1269", "\u126a", "\u126b", "\u126c", "\u126d", "\u126e", "\u126f"});
        consonantPairs[19] = new Pair("f", new String[]{"\u1348", "\u1349", "\u134a", "\u134b", "\u134c", "\u134d", "\u134e", "\u134f"});
        // The resulting map is fixed once built. The String arrays inside it are the same objects
        // handed to every caller who reads the public field, so writing into one of them would
        // change what later lookups return.
        consonantRows = MapsKt.mapOf(consonantPairs);
        Pair[] shiftPairs = new Pair[9];
        shiftPairs[0] = new Pair("t", new String[]{"\u1320", "\u1321", "\u1322", "\u1323", "\u1324", "\u1325", "\u1326", "\u1327"});
        shiftPairs[1] = new Pair("h", new String[]{"\u1210", "\u1211", "\u1212", "\u1213", "\u1214", "\u1215", "\u1216"});
        shiftPairs[2] = new Pair("s", new String[]{"\u1220", "\u1221", "\u1222", "\u1223", "\u1224", "\u1225", "\u1226"});
        shiftPairs[3] = new Pair("c", new String[]{"\u1328", "\u1329", "\u132a", "\u132b", "\u132c", "\u132d", "\u132e", "\u132f"});
        shiftPairs[4] = new Pair("n", new String[]{"\u1298", "\u1299", "\u129a", "\u129b", "\u129c", "\u129d", "\u129e", "\u129f"});
        shiftPairs[5] = new Pair("x", new String[]{"\u12d0", "\u12d1", "\u12d2", "\u12d3", "\u12d4", "\u12d5", "\u12d6"});
        shiftPairs[6] = new Pair("z", new String[]{"\u12e0", "\u12e1", "\u12e2", "\u12e3", "\u12e4", "\u12e5", "\u12e6", "\u12e7"});
        shiftPairs[7] = new Pair("p", new String[]{"\u1330", "\u1331", "\u1332", "\u1333", "\u1334", "\u1335", "\u1336"});
        shiftPairs[8] = new Pair("y", new String[]{"\u12e8", "\u12e9", "\u12ea", "\u12eb", "\u12ec", "\u12ed", "\u12ee"});
        shiftRows = MapsKt.mapOf(shiftPairs);
        Pair[] capsPairs = new Pair[3];
        capsPairs[0] = new Pair("t", new String[]{"\u1338", "\u1339", "\u133a", "\u133b", "\u133c", "\u133d", "\u133e"});
        capsPairs[1] = new Pair("h", new String[]{"\u1280", "\u1281", "\u1282", "\u1283", "\u1284", "\u1285", "\u1286"});
        capsPairs[2] = new Pair("s", new String[]{"\u1238", "\u1239", "\u123a", "\u123b", "\u123c", "\u123d", "\u123e"});
        capsRows = MapsKt.mapOf(capsPairs);
        // This table has a single entry, so it is built from one pair rather than from an array.
        shiftCapsRows = MapsKt.mapOf(new Pair("t", new String[]{"\u1340", "\u1341", "\u1342", "\u1343", "\u1344", "\u1345", "\u1346"}));
    }

    // Returns the first form of the key's row, looking in the shift/caps tables first when those modifiers are on.
    public static String toAmharic(String key, boolean shift, boolean caps) {
        // Lower-casing with Locale.ROOT makes letter keys match the lower-case table keys whatever
        // the default locale is. Under a Turkish default locale, for example, "I" would otherwise
        // become a dotless i and miss. Because of this step, "T" and "t" behave the same, and only
        // the two flags choose the table. A null key throws NullPointerException here.
        String lowerCase = key.toLowerCase(Locale.ROOT);
        // These locals view the raw public maps with String[] values. That is what the static
        // block stores, so the element type holds even though the fields are declared without type
        // arguments.
        Map<String, String[]> shiftMap = shiftRows;
        Map<String, String[]> capsMap = capsRows;
        Map<String, String[]> baseMap = consonantRows;
        String[] row = null;
        if (shift && caps) {
            row = (String[]) shiftCapsRows.get(lowerCase);
            // The capsRows lookup sits inside the condition, so it runs only after shiftCapsRows
            // missed. The shiftRows lookup runs only if capsRows also missed, which keeps the
            // order described above without extra nesting.
            if (row == null && (row = capsMap.get(lowerCase)) == null) {
                row = shiftMap.get(lowerCase);
                if (row == null) {
                    row = baseMap.get(lowerCase);
                }
            }
        } else if (caps) {
            row = capsMap.get(lowerCase);
            if (row == null) {
                row = baseMap.get(lowerCase);
            }
        } else if (shift) {
            row = shiftMap.get(lowerCase);
            if (row == null) {
                row = baseMap.get(lowerCase);
            }
        } else {
            row = baseMap.get(lowerCase);
        }
        // A key with no row is returned as passed in, not lower-cased. toAmharic("A", false,
        // false) therefore returns "A", not "a". An empty key matches no table entry and returns
        // "". A multi-letter key such as "th" also matches nothing, because every table key is a
        // single letter.
        if (row == null) {
            return key;
        }
        // Only index 0 is ever returned, so the vowel forms at later positions are not reachable
        // through this method. The null check returns the key instead of null if a row's first
        // slot were empty. The rows built above all fill slot 0.
        String first = row[0];
        return first == null ? key : first;
    }

    // Key presses that type the given character; anything unknown maps to itself in lower case.
    public static List<String> getKeySequence(String amharicChar) {
        // Three vowel letters held in locals and reused across the cases below. The other vowels,
        // a, e and o, are written inline.
        String vowelY = "y";
        String vowelU = "u";
        String vowelI = "i";
        // For a one-character string, String.hashCode equals that character's value, so each case
        // label is the code point in decimal: 4608 is 0x1200, and 4683 is 0x124b. Each arm still
        // calls equals, because a longer string can share a hash with a label. Such a string fails
        // equals and gets the same result as the default, itself lower-cased in a one-element
        // list. A null argument throws NullPointerException at the hashCode call.
        switch (amharicChar.hashCode()) {
            // The space character (value 32) maps to the single token "space" rather than to a
            // letter. Any other string that happens to hash to 32 falls back to itself
            // lower-cased.
            case 32:
                return !amharicChar.equals(" ") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("space");
            case 4608:
                return !amharicChar.equals("\u1200") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("h");
            case 4609:
                return !amharicChar.equals("\u1201") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"h", vowelU});
            case 4610:
                return !amharicChar.equals("\u1202") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"h", vowelI});
            case 4611:
                return !amharicChar.equals("\u1203") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"h", "a"});
            case 4612:
                return !amharicChar.equals("\u1204") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"h", vowelY});
            case 4613:
                return !amharicChar.equals("\u1205") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"h", "e"});
            case 4614:
                return !amharicChar.equals("\u1206") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"h", "o"});
            case 4616:
                return !amharicChar.equals("\u1208") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("l");
            case 4617:
                return !amharicChar.equals("\u1209") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"l", vowelU});
            case 4618:
                return !amharicChar.equals("\u120a") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"l", vowelI});
            case 4619:
                return !amharicChar.equals("\u120b") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"l", "a"});
            case 4620:
                return !amharicChar.equals("\u120c") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"l", vowelY});
            case 4621:
                return !amharicChar.equals("\u120d") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"l", "e"});
            case 4622:
                return !amharicChar.equals("\u120e") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"l", "o"});
            case 4624:
                return !amharicChar.equals("\u1210") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "h"});
            case 4625:
                return !amharicChar.equals("\u1211") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "h", vowelU});
            case 4626:
                return !amharicChar.equals("\u1212") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "h", vowelI});
            case 4627:
                return !amharicChar.equals("\u1213") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "h", "a"});
            case 4628:
                return !amharicChar.equals("\u1214") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "h", vowelY});
            case 4629:
                return !amharicChar.equals("\u1215") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "h", "e"});
            case 4630:
                return !amharicChar.equals("\u1216") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "h", "o"});
            case 4632:
                return !amharicChar.equals("\u1218") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("m");
            case 4633:
                return !amharicChar.equals("\u1219") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"m", vowelU});
            case 4634:
                return !amharicChar.equals("\u121a") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"m", vowelI});
            case 4635:
                return !amharicChar.equals("\u121b") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"m", "a"});
            case 4636:
                return !amharicChar.equals("\u121c") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"m", vowelY});
            case 4637:
                return !amharicChar.equals("\u121d") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"m", "e"});
            case 4638:
                return !amharicChar.equals("\u121e") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"m", "o"});
            case 4639:
                return !amharicChar.equals("\u121f") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"m", "ABC", "w", "a"});
            case 4640:
                return !amharicChar.equals("\u1220") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "s"});
            case 4641:
                return !amharicChar.equals("\u1221") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "s", vowelU});
            case 4642:
                return !amharicChar.equals("\u1222") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "s", vowelI});
            case 4643:
                return !amharicChar.equals("\u1223") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "s", "a"});
            case 4644:
                return !amharicChar.equals("\u1224") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "s", vowelY});
            case 4645:
                return !amharicChar.equals("\u1225") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "s", "e"});
            case 4646:
                return !amharicChar.equals("\u1226") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "s", "o"});
            case 4648:
                return !amharicChar.equals("\u1228") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("r");
            case 4649:
                return !amharicChar.equals("\u1229") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"r", vowelU});
            case 4650:
                return !amharicChar.equals("\u122a") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"r", vowelI});
            case 4651:
                return !amharicChar.equals("\u122b") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"r", "a"});
            case 4652:
                return !amharicChar.equals("\u122c") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"r", vowelY});
            case 4653:
                return !amharicChar.equals("\u122d") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"r", "e"});
            case 4654:
                return !amharicChar.equals("\u122e") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"r", "o"});
            case 4655:
                return !amharicChar.equals("\u122f") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"r", "ABC", "w", "a"});
            case 4656:
                return !amharicChar.equals("\u1230") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("s");
            case 4657:
                return !amharicChar.equals("\u1231") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"s", vowelU});
            case 4658:
                return !amharicChar.equals("\u1232") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"s", vowelI});
            case 4659:
                return !amharicChar.equals("\u1233") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"s", "a"});
            case 4660:
                return !amharicChar.equals("\u1234") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"s", vowelY});
            case 4661:
                return !amharicChar.equals("\u1235") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"s", "e"});
            case 4662:
                return !amharicChar.equals("\u1236") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"s", "o"});
            case 4663:
                return !amharicChar.equals("\u1237") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"s", "ABC", "w", "a"});
            case 4664:
                return !amharicChar.equals("\u1238") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "s"});
            case 4665:
                return !amharicChar.equals("\u1239") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "s", vowelU});
            case 4666:
                return !amharicChar.equals("\u123a") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "s", vowelI});
            case 4667:
                return !amharicChar.equals("\u123b") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "s", "a"});
            case 4668:
                return !amharicChar.equals("\u123c") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "s", vowelY});
            case 4669:
                return !amharicChar.equals("\u123d") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "s", "e"});
            case 4670:
                return !amharicChar.equals("\u123e") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "s", "o"});
            case 4672:
                return !amharicChar.equals("\u1240") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("q");
            case 4673:
                return !amharicChar.equals("\u1241") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"q", vowelU});
            case 4674:
                return !amharicChar.equals("\u1242") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"q", vowelI});
            case 4675:
                return !amharicChar.equals("\u1243") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"q", "a"});
            case 4676:
                return !amharicChar.equals("\u1244") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"q", vowelY});
            case 4677:
                return !amharicChar.equals("\u1245") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"q", "e"});
            case 4678:
                return !amharicChar.equals("\u1246") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"q", "o"});
            case 4683:
                return !amharicChar.equals("\u124b") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"q", "ABC", "w", "a"});
            case 4704:
                return !amharicChar.equals("\u1260") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("b");
            case 4705:
                return !amharicChar.equals("\u1261") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"b", vowelU});
            case 4706:
                return !amharicChar.equals("\u1262") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"b", vowelI});
            case 4707:
                return !amharicChar.equals("\u1263") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"b", "a"});
            case 4708:
                return !amharicChar.equals("\u1264") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"b", vowelY});
            case 4709:
                return !amharicChar.equals("\u1265") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"b", "e"});
            case 4710:
                return !amharicChar.equals("\u1266") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"b", "o"});
            case 4711:
                return !amharicChar.equals("\u1267") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"b", "ABC", "w", "a"});
            case 4720:
                return !amharicChar.equals("\u1270") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("t");
            case 4721:
                return !amharicChar.equals("\u1271") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"t", vowelU});
            case 4722:
                return !amharicChar.equals("\u1272") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"t", vowelI});
            case 4723:
                return !amharicChar.equals("\u1273") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"t", "a"});
            case 4724:
                return !amharicChar.equals("\u1274") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"t", vowelY});
            case 4725:
                return !amharicChar.equals("\u1275") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"t", "e"});
            case 4726:
                return !amharicChar.equals("\u1276") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"t", "o"});
            case 4727:
                return !amharicChar.equals("\u1277") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"t", "ABC", "w", "a"});
            case 4728:
                return !amharicChar.equals("\u1278") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("c");
            case 4729:
                return !amharicChar.equals("\u1279") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"c", vowelU});
            case 4730:
                return !amharicChar.equals("\u127a") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"c", vowelI});
            case 4731:
                return !amharicChar.equals("\u127b") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"c", "a"});
            case 4732:
                return !amharicChar.equals("\u127c") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"c", vowelY});
            case 4733:
                return !amharicChar.equals("\u127d") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"c", "e"});
            case 4734:
                return !amharicChar.equals("\u127e") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"c", "o"});
            case 4736:
                return !amharicChar.equals("\u1280") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "h"});
            case 4737:
                return !amharicChar.equals("\u1281") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "h", vowelU});
            case 4738:
                return !amharicChar.equals("\u1282") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "h", vowelI});
            case 4739:
                return !amharicChar.equals("\u1283") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "h", "a"});
            case 4740:
                return !amharicChar.equals("\u1284") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "h", vowelY});
            case 4741:
                return !amharicChar.equals("\u1285") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "h", "e"});
            case 4742:
                return !amharicChar.equals("\u1286") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "h", "o"});
            case 4752:
                return !amharicChar.equals("\u1290") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("n");
            case 4753:
                return !amharicChar.equals("\u1291") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"n", vowelU});
            case 4754:
                return !amharicChar.equals("\u1292") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"n", vowelI});
            case 4755:
                return !amharicChar.equals("\u1293") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"n", "a"});
            case 4756:
                return !amharicChar.equals("\u1294") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"n", vowelY});
            case 4757:
                return !amharicChar.equals("\u1295") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"n", "e"});
            case 4758:
                return !amharicChar.equals("\u1296") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"n", "o"});
            case 4759:
                return !amharicChar.equals("\u1297") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"n", "ABC", "w", "a"});
            case 4760:
                return !amharicChar.equals("\u1298") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "n"});
            case 4761:
                return !amharicChar.equals("\u1299") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "n", vowelU});
            case 4762:
                return !amharicChar.equals("\u129a") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "n", vowelI});
            case 4763:
                return !amharicChar.equals("\u129b") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "n", "a"});
            case 4764:
                return !amharicChar.equals("\u129c") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "n", vowelY});
            case 4765:
                return !amharicChar.equals("\u129d") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "n", "e"});
            case 4766:
                return !amharicChar.equals("\u129e") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "n", "o"});
            case 4768:
                return !amharicChar.equals("\u12a0") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("x");
            case 4769:
                return !amharicChar.equals("\u12a1") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"x", vowelU});
            case 4770:
                return !amharicChar.equals("\u12a2") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"x", vowelI});
            case 4771:
                return !amharicChar.equals("\u12a3") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"x", "a"});
            case 4772:
                return !amharicChar.equals("\u12a4") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"x", vowelY});
            case 4773:
                return !amharicChar.equals("\u12a5") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"x", "e"});
            case 4774:
                return !amharicChar.equals("\u12a6") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"x", "o"});
            case 4776:
                return !amharicChar.equals("\u12a8") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("k");
            case 4777:
                return !amharicChar.equals("\u12a9") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"k", vowelU});
            case 4778:
                return !amharicChar.equals("\u12aa") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"k", vowelI});
            case 4779:
                return !amharicChar.equals("\u12ab") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"k", "a"});
            case 4780:
                return !amharicChar.equals("\u12ac") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"k", vowelY});
            case 4781:
                return !amharicChar.equals("\u12ad") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"k", "e"});
            case 4782:
                return !amharicChar.equals("\u12ae") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"k", "o"});
            case 4787:
                return !amharicChar.equals("\u12b3") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"k", "ABC", "w", "a"});
            case 4808:
                return !amharicChar.equals("\u12c8") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("w");
            case 4809:
                return !amharicChar.equals("\u12c9") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"w", vowelU});
            case 4810:
                return !amharicChar.equals("\u12ca") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"w", vowelI});
            case 4811:
                return !amharicChar.equals("\u12cb") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"w", "a"});
            case 4812:
                return !amharicChar.equals("\u12cc") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"w", vowelY});
            case 4813:
                return !amharicChar.equals("\u12cd") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"w", "e"});
            case 4814:
                return !amharicChar.equals("\u12ce") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"w", "o"});
            case 4816:
                return !amharicChar.equals("\u12d0") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "x"});
            case 4817:
                return !amharicChar.equals("\u12d1") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "x", vowelU});
            case 4818:
                return !amharicChar.equals("\u12d2") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "x", vowelI});
            case 4819:
                return !amharicChar.equals("\u12d3") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "x", "a"});
            case 4820:
                return !amharicChar.equals("\u12d4") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "x", vowelY});
            case 4821:
                return !amharicChar.equals("\u12d5") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "x", "e"});
            case 4822:
                return !amharicChar.equals("\u12d6") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "x", "o"});
            case 4824:
                return !amharicChar.equals("\u12d8") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("z");
            case 4825:
                return !amharicChar.equals("\u12d9") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"z", vowelU});
            case 4826:
                return !amharicChar.equals("\u12da") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"z", vowelI});
            case 4827:
                return !amharicChar.equals("\u12db") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"z", "a"});
            case 4828:
                return !amharicChar.equals("\u12dc") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"z", vowelY});
            case 4829:
                return !amharicChar.equals("\u12dd") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"z", "e"});
            case 4830:
                return !amharicChar.equals("\u12de") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"z", "o"});
            case 4831:
                return !amharicChar.equals("\u12df") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"z", "ABC", "w", "a"});
            case 4840:
                return !amharicChar.equals("\u12e8") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", vowelY});
            case 4841:
                return !amharicChar.equals("\u12e9") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", vowelY, vowelU});
            case 4842:
                return !amharicChar.equals("\u12ea") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", vowelY, vowelI});
            case 4843:
                return !amharicChar.equals("\u12eb") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", vowelY, "a"});
            case 4844:
                return !amharicChar.equals("\u12ec") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", vowelY, vowelY});
            case 4845:
                return !amharicChar.equals("\u12ed") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", vowelY, "e"});
            case 4846:
                return !amharicChar.equals("\u12ee") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", vowelY, "o"});
            case 4848:
                return !amharicChar.equals("\u12f0") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("d");
            case 4849:
                return !amharicChar.equals("\u12f1") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"d", vowelU});
            case 4850:
                return !amharicChar.equals("\u12f2") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"d", vowelI});
            case 4851:
                return !amharicChar.equals("\u12f3") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"d", "a"});
            case 4852:
                return !amharicChar.equals("\u12f4") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"d", vowelY});
            case 4853:
                return !amharicChar.equals("\u12f5") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"d", "e"});
            case 4854:
                return !amharicChar.equals("\u12f6") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"d", "o"});
            case 4855:
                return !amharicChar.equals("\u12f7") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"d", "ABC", "w", "a"});
            case 4864:
                return !amharicChar.equals("\u1300") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("j");
            case 4865:
                return !amharicChar.equals("\u1301") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"j", vowelU});
            case 4866:
                return !amharicChar.equals("\u1302") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"j", vowelI});
            case 4867:
                return !amharicChar.equals("\u1303") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"j", "a"});
            case 4868:
                return !amharicChar.equals("\u1304") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"j", vowelY});
            case 4869:
                return !amharicChar.equals("\u1305") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"j", "e"});
            case 4870:
                return !amharicChar.equals("\u1306") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"j", "o"});
            case 4872:
                return !amharicChar.equals("\u1308") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("g");
            case 4873:
                return !amharicChar.equals("\u1309") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"g", vowelU});
            case 4874:
                return !amharicChar.equals("\u130a") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"g", vowelI});
            case 4875:
                return !amharicChar.equals("\u130b") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"g", "a"});
            case 4876:
                return !amharicChar.equals("\u130c") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"g", vowelY});
            case 4877:
                return !amharicChar.equals("\u130d") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"g", "e"});
            case 4878:
                return !amharicChar.equals("\u130e") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"g", "o"});
            case 4883:
                return !amharicChar.equals("\u1313") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"g", "ABC", "w", "a"});
            case 4896:
                return !amharicChar.equals("\u1320") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "t"});
            case 4897:
                return !amharicChar.equals("\u1321") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "t", vowelU});
            case 4898:
                return !amharicChar.equals("\u1322") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "t", vowelI});
            case 4899:
                return !amharicChar.equals("\u1323") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "t", "a"});
            case 4900:
                return !amharicChar.equals("\u1324") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "t", vowelY});
            case 4901:
                return !amharicChar.equals("\u1325") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "t", "e"});
            case 4902:
                return !amharicChar.equals("\u1326") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "t", "o"});
            case 4903:
                return !amharicChar.equals("\u1327") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "t", "ABC", "w", "a"});
            case 4904:
                return !amharicChar.equals("\u1328") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "c"});
            case 4905:
                return !amharicChar.equals("\u1329") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "c", vowelU});
            case 4906:
                return !amharicChar.equals("\u132a") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "c", vowelI});
            case 4907:
                return !amharicChar.equals("\u132b") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "c", "a"});
            case 4908:
                return !amharicChar.equals("\u132c") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "c", vowelY});
            case 4909:
                return !amharicChar.equals("\u132d") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "c", "e"});
            case 4910:
                return !amharicChar.equals("\u132e") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "c", "o"});
            case 4912:
                return !amharicChar.equals("\u1330") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "p"});
            case 4913:
                return !amharicChar.equals("\u1331") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "p", vowelU});
            case 4914:
                return !amharicChar.equals("\u1332") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "p", vowelI});
            case 4915:
                return !amharicChar.equals("\u1333") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "p", "a"});
            case 4916:
                return !amharicChar.equals("\u1334") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "p", vowelY});
            case 4917:
                return !amharicChar.equals("\u1335") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "p", "e"});
            case 4918:
                return !amharicChar.equals("\u1336") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"shift", "p", "o"});
            case 4920:
                return !amharicChar.equals("\u1338") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "t"});
            case 4921:
                return !amharicChar.equals("\u1339") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "t", vowelU});
            case 4922:
                return !amharicChar.equals("\u133a") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "t", vowelI});
            case 4923:
                return !amharicChar.equals("\u133b") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "t", "a"});
            case 4924:
                return !amharicChar.equals("\u133c") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "t", vowelY});
            case 4925:
                return !amharicChar.equals("\u133d") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "t", "e"});
            case 4926:
                return !amharicChar.equals("\u133e") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"ABC", "t", "o"});
            case 4936:
                return !amharicChar.equals("\u1348") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("f");
            case 4937:
                return !amharicChar.equals("\u1349") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"f", vowelU});
            case 4938:
                return !amharicChar.equals("\u134a") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"f", vowelI});
            case 4939:
                return !amharicChar.equals("\u134b") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"f", "a"});
            case 4940:
                return !amharicChar.equals("\u134c") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"f", vowelY});
            case 4941:
                return !amharicChar.equals("\u134d") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"f", "e"});
            case 4942:
                return !amharicChar.equals("\u134e") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"f", "o"});
            case 4943:
                return !amharicChar.equals("\u134f") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"f", "ABC", "w", "a"});
            case 4944:
                return !amharicChar.equals("\u1350") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfOne("p");
            case 4945:
                return !amharicChar.equals("\u1351") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"p", vowelU});
            case 4946:
                return !amharicChar.equals("\u1352") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"p", vowelI});
            case 4947:
                return !amharicChar.equals("\u1353") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"p", "a"});
            case 4948:
                return !amharicChar.equals("\u1354") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"p", vowelY});
            case 4949:
                return !amharicChar.equals("\u1355") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"p", "e"});
            case 4950:
                return !amharicChar.equals("\u1356") ? CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT)) : CollectionBuilders.listOfAll(new String[]{"p", "o"});
            // Every string without a matching label, including multi-character strings, Latin
            // letters and the empty string, returns itself lower-cased with Locale.ROOT as a
            // one-element list. For example, "A" gives ["a"] and "" gives [""]. Callers therefore
            // always get a list with at least one element for non-null input.
            default:
                return CollectionBuilders.listOfOne(amharicChar.toLowerCase(Locale.ROOT));
        }
    }
}
