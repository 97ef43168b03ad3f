/*
 * Reads UPC-E barcodes as a ProductCodeReader. decodeMiddleDigits decodes six digits from a bit
 * row and builds a six-bit value from whether each best match came from index 10 or above. It then
 * looks that value up in PARITY_PATTERNS to add a leading and a trailing digit. isValid expands
 * that result to UPC-A with convertToUpcA and applies the standard checksum, and decodeRow
 * searches a row for GUARD_PATTERN.
 */
package barcode;

import bits.BitWriter;
import scan.CodeFormat;
import scan.InvalidCodeException;
import scan.PatternNotFoundException;

public final class UpcEReader extends ProductCodeReader {
    public static final int[] GUARD_PATTERN = {1, 1, 1, 1, 1, 1};
    // Parity bit patterns of the six digits, per number system (0 and 1) and check digit (0-9)
    public static final int[][] PARITY_PATTERNS = {new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, new int[]{7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
    /**
     * Scratch bar widths shared by all calls on this instance; decodeMiddleDigits zeroes it before
     * use.
     */
    public final int[] counters = new int[4];

    @Override
    public final int decodeMiddleDigits(BitWriter row, int[] startRange, StringBuilder sb) throws PatternNotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        int rowOffset = startRange[1];
        int parityPattern = 0;
        // Stops after six digits or at the row's end, whichever comes first, so a short row leaves
        // fewer digits in sb before the parity lookup.
        for (int digitIndex = 0; digitIndex < 6 && rowOffset < end; digitIndex++) {
            int bestMatch = ProductCodeReader.decodeDigit(row, counters, rowOffset, ProductCodeReader.DIGIT_PATTERNS);
            // bestMatch % 10 maps indices 10 and up onto the same digits 0-9, and adding 48 gives
            // the ASCII digit, e.g. 13 gives '3'.
            sb.append((char) ((bestMatch % 10) + 48));
            for (int counter : counters) {
                rowOffset += counter;
            }
            // Digit i sets bit 5 - i, so the first digit is worth 32 and the sixth 1; if only
            // those two matched at index 10 or above, parityPattern is 33, which is in neither
            // row, so the method throws.
            if (bestMatch >= 10) {
                parityPattern |= 1 << (5 - digitIndex);
            }
        }
        // The parity pattern encodes both the number system and the check digit
        for (int numberSystem = 0; numberSystem <= 1; numberSystem++) {
            int[] patterns = PARITY_PATTERNS[numberSystem];
            for (int checkDigit = 0; checkDigit < 10; checkDigit++) {
                if (parityPattern == patterns[checkDigit]) {
                    // With all six digits read, sb ends up eight characters long.
                    sb.insert(0, (char) (numberSystem + 48));
                    sb.append((char) (checkDigit + 48));
                    return rowOffset;
                }
            }
        }
        throw PatternNotFoundException.INSTANCE;
    }

    @Override
    public final CodeFormat getBarcodeFormat() {
        return CodeFormat.UPC_E;
    }

    @Override
    public final boolean isValid(String upce) throws InvalidCodeException {
        return ProductCodeReader.checkStandardChecksum(convertToUpcA(upce));
    }

    @Override
    public final int[] decodeRow(int rowNumber, BitWriter row) throws PatternNotFoundException {
        return ProductCodeReader.findGuardPattern(row, rowNumber, true, GUARD_PATTERN, new int[6]);
    }

    // Expands a UPC-E code to the equivalent UPC-A code, depending on its last middle digit
    public static String convertToUpcA(String upce) {
        char[] middle = new char[6];
        // The input needs at least seven characters, or getChars throws; characters 1 to 6 become
        // the middle digits.
        upce.getChars(1, 7, middle, 0);
        StringBuilder sb = new StringBuilder(12);
        sb.append(upce.charAt(0));
        char c = middle[5];
        // E.g. "0123454" ends its middle in 4 and expands to "0" + "1234" + "00000" + "5" =
        // "01234000005", while "0123456" takes the default branch and gives "01234500006"; finals
        // 0-2 and 3 place the zeros elsewhere.
        switch (c) {
            case '0':
            case '1':
            case '2':
                sb.append(middle, 0, 2);
                sb.append(c);
                sb.append("0000");
                sb.append(middle, 2, 3);
                break;
            case '3':
                sb.append(middle, 0, 3);
                sb.append("00000");
                sb.append(middle, 3, 2);
                break;
            case '4':
                sb.append(middle, 0, 4);
                sb.append("00000");
                sb.append(middle[4]);
                break;
            default:
                sb.append(middle, 0, 5);
                sb.append("0000");
                sb.append(c);
                break;
        }
        // The character at index 7 is carried over only when present, so a seven-character input
        // yields an 11-digit result.
        if (upce.length() >= 8) {
            sb.append(upce.charAt(7));
        }
        return sb.toString();
    }
}
