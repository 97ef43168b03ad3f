/*
 * Turns message characters into values grouped in threes, with two behaviours picked by the mode
 * field. Mode 0 covers a broad character set through shift prefixes and an upper-shift pair for
 * values above 127, and leaves encode and endEncoding to TripletEncoder. Mode 1 takes a narrow set
 * at one value per character and runs its own loop and end step on the shared EncoderContext.
 */
package datamatrix;

import encoder.HighLevelEncoder;
import encoding.TripletEncoder;

public final class C40Encoder extends TripletEncoder {

	  public final int mode;
	public C40Encoder(int mode) {
		super(13);
		this.mode = mode;
	}
	@Override
	public void encode(EncoderContext context) {
		if (mode == 1) {
		    StringBuilder temp = new StringBuilder();
		    while (context.hasMoreCharacters()) {
		      char c = context.getCurrentChar();
		      // Position moves before the character is encoded, so when the loop breaks it already
		      // points past the last character consumed.
		      context.position++;

		      encodeChar(c, temp);

		      // Values gather until a full group of three; in mode 1 each character adds exactly
		      // one value, so a group is written after every third character.
		      if (temp.length() % 3 != 0) {
		        continue;
		      }
		      TripletEncoder.writeNextTriplet(context, temp);
		      // After each group the rest of the message is tested; a result other than
		      // getLookahead() means another mode fits better, so mode 0 is requested and the loop
		      // stops.
		      int newMode = HighLevelEncoder.lookAheadTest(context.msg, context.position, getLookahead());
		      if (newMode != getLookahead()) {
		        context.newEncodingMode = 0;
		        break;
		      }
		    }
		    endEncoding(context, temp);
		}
		else {
			super.encode(context);
		}
	}
	  @Override
	  public int encodeChar(char c, StringBuilder sb) {
	    if (mode == 0) {
	      // expects non shifted single character

	      if (c == ' ') {
	        sb.append('\3');
	        return 1;
	      }
	      if (c >= '0' && c <= '9') {
	        // Example: '5' (53) gives 53 - 48 + 4 = 9, so digits take 4 to 13 and lower-case
	        // letters follow at 14 to 39.
	        sb.append((char)(c - 48 + 4));
	        return 1;
	      }
	      if (c >= 'a' && c <= 'z') {
	        sb.append((char)(c - 97 + 14));
	        return 1;
	      }
	      // Control characters below space are written unchanged after the shift prefix.
	      if (c < ' ') {
	        sb.append('\0'); //Shift 1 Set
	        sb.append(c);
	        return 2;
	      }
	      // Space and digits are handled above, so this covers '!' to '/' as 0 to 14, and the next
	      // branch ':' to '@' as 15 to 21.
	      if (c <= '/') {
	        sb.append('\1'); //Shift 2 Set
	        sb.append((char)(c - 33));
	        return 2;
	      }
	      if (c <= '@') {
	        sb.append('\1'); //Shift 2 Set
	        sb.append((char)(c - 58 + 15));
	        return 2;
	      }
	      if (c >= '[' && c <= '_') {
	        sb.append('\1'); //Shift 2 Set
	        sb.append((char)(c - 91 + 22));
	        return 2;
	      }
	      if (c == '`') {
	        sb.append('\2'); //Shift 3 Set
	        sb.append((char)(c - 96));
	        return 2;
	      }
	      if (c >= 'A' && c <= 'Z') {
	        sb.append('\2'); //Shift 3 Set
	        sb.append((char)(c - 65 + 1));
	        return 2;
	      }
	      // What is left here is '{' to 127, mapped to 27 to 31.
	      if (c <= 127) {
	        sb.append('\2'); //Shift 3 Set
	        sb.append((char)(c - 123 + 27));
	        return 2;
	      }
	      // Above 127 the character is reduced by 128 and encoded again; e.g. 233 becomes 105
	      // ('i'), giving the pair plus 22, so 3 is returned.
	      sb.append("\1\u001e"); //Shift 2, Upper Shift
	      int len = 2;
	      len += encodeChar((char)(c - 128), sb);
	      return len;
	    }
	    else {
	      // only CR, '*', '>', space, digits and upper-case letters are allowed
	      if (c == '\r') {
	        sb.append('\0');
	        return 1;
	      }
	      if (c == ' ') {
	        sb.append('\3');
	        return 1;
	      }
	      if (c == '*') {
	        sb.append('\1');
	        return 1;
	      }
	      if (c == '>') {
	        sb.append('\2');
	        return 1;
	      }
	      if (c >= '0' && c <= '9') {
	        sb.append((char)(c - 48 + 4));
	        return 1;
	      }
	      if (c >= 'A' && c <= 'Z') {
	        sb.append((char)(c - 65 + 14));
	        return 1;
	      }
	      // illegalCharacter always throws
	      HighLevelEncoder.illegalCharacter(c);
	      throw null;
	    }
	  }

	@Override
	public void endEncoding(EncoderContext context, StringBuilder buffer) {
		if (mode == 1) {
		    // Refreshes the symbol size for the codewords written so far, so available is the room
		    // still free in that symbol.
		    context.updateSymbolInfo(context.getCodewordCount());
		    int available = context.symbolInfo.dataCapacity - context.getCodewordCount();

		    int count = buffer.length();
		    // Each buffered value is one unwritten character in this mode, so position steps back
		    // by that count and those characters are left for the next encoder.
		    context.position -= count;
		    // The unlatch is skipped only when remaining characters and free codewords are both 0
		    // or both 1; e.g. one character left with one codeword free writes no 254.
		    if (context.msg.length() - context.skipAtEnd - context.position > 1 ||
		        available > 1 ||
		        context.msg.length() - context.skipAtEnd - context.position != available) {
		      context.writeCodeword( (char)254);  //Unlatch (254)
		    }
		    // If the loop requested no switch, mode 0 is still set, so a next mode is always
		    // chosen when this returns.
		    if (context.newEncodingMode < 0) {
		      context.newEncodingMode = 0;
		    }
		}
		else {
			super.endEncoding(context, buffer);
		}
	}

	@Override
	public int getLookahead() {
		// The value is what lookAheadTest must report for the mode 1 loop to keep going, so it
		// serves as this encoder's own mode number.
		if (mode == 0) {
			return 2;
		}
		else {
			return 3;
		}
	}

 

}
