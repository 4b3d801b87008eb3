/*
 * Checks strings against the float literal grammar before parsing. isValidFloat walks the text
 * once with an index, handling whitespace, sign, a decimal or hexadecimal mantissa, an exponent
 * and an f or d suffix. parseFloatOrNull calls Float.parseFloat only for strings that pass and
 * turns every rejection into null.
 */
package unnamed;

public abstract class FloatParser extends StringHelpers {
	public static final boolean isValidFloat(String s) {
		int end = s.length() - 1;
		int pos;
		// skip leading and trailing whitespace
		for(pos = 0; pos <= end && s.charAt(pos) <= ' '; ++pos) {
		}

		// Empty input, or input made only of characters at or below a space, is rejected here.
		if(pos > end) {
			return false;
		}

		while(end > pos && s.charAt(end) <= ' ') {
			--end;
		}

		if(s.charAt(pos) == '+' || s.charAt(pos) == '-') {
			++pos;
		}

		if(pos > end) {
			return false;
		}

		boolean hex;
		// A lone 0, optionally signed, is accepted at once; for example -0 returns true.
		if(s.charAt(pos) == '0') {
			int next = pos + 1;
			if(next > end) {
				return true;
			}

			if((s.charAt(next) | 0x20) == 'x') {
				pos += 2;
				int scan;
				for(scan = pos; scan <= end; ++scan) {
					char c = s.charAt(scan);
					// Subtracting and masking to 16 bits makes out-of-range chars wrap to large
					// values. One comparison then tests for 0-9, and the other tests for a-f after
					// lowercasing with 0x20.
					if((c - 48 & 0xFFFF) >= 10 && ((c | 0x20) - 97 & 0xFFFF) >= 6) {
						break;
					}
				}

				boolean hasIntegerDigits = pos != scan;
				if(scan <= end) {
					boolean hasFractionDigits;
					if(s.charAt(scan) == '.') {
						++scan;
						int fractionEnd;
						for(fractionEnd = scan; fractionEnd <= end; ++fractionEnd) {
							char c = s.charAt(fractionEnd);
							if((c - 48 & 0xFFFF) >= 10 && ((c | 0x20) - 97 & 0xFFFF) >= 6) {
								break;
							}
						}

						hasFractionDigits = scan != fractionEnd;
						scan = fractionEnd;
					}
					else {
						hasFractionDigits = false;
					}

					// The mantissa needs a digit before or after the point; 0x. alone sets pos to
					// -1.
					pos = hasIntegerDigits || hasFractionDigits ? scan : -1;
				}
				else {
					pos = -1;
				}

				// a hexadecimal literal must be followed by a binary exponent
				if(pos == -1 || pos > end) {
					return false;
				}

				hex = true;
			}
			else {
				hex = false;
			}
		}
		else {
			hex = false;
		}

		if(!hex) {
			int scan;
			for(scan = pos; scan <= end && (s.charAt(scan) - 48 & 0xFFFF) < 10; ++scan) {
			}

			boolean hasIntegerDigits = pos != scan;
			if(scan > end) {
				pos = scan;
			}
			else {
				boolean hasFractionDigits;
				if(s.charAt(scan) == '.') {
					++scan;
					for(pos = scan; pos <= end && (s.charAt(pos) - 48 & 0xFFFF) < 10; ++pos) {
					}

					hasFractionDigits = scan != pos;
				}
				else {
					pos = scan;
					hasFractionDigits = false;
				}

				if(!hasIntegerDigits && !hasFractionDigits) {
					// without digits only "NaN" or "Infinity" can make up the rest
					String special;
					// With no digits, the remaining text must be exactly 3 or 8 characters long to
					// be NaN or Infinity.
					if(end == pos + 2) {
						special = "NaN";
					}
					else if(end == pos + 7) {
						special = "Infinity";
					}
					else {
						special = null;
					}

					if(special == null || StringSearch.indexOf(s, special, pos, false) != pos) {
						pos = -1;
					}
					else {
						pos = end + 1;
					}
				}
			}

			if(pos == -1) {
				return false;
			}

			if(pos > end) {
				return true;
			}
		}

		int next = pos + 1;
		int marker = s.charAt(pos) | 0x20;
		// After the mantissa, the next character must be the exponent marker: p for hex, e for
		// decimal. For decimal only, a final f or d is also allowed. Example: 1.5f is true and
		// 1.5x is false.
		if(marker != (hex ? 'p' : 'e')) {
			return !hex && (marker == 'f' || marker == 'd') && next > end;
		}

		if(next > end) {
			return false;
		}

		// A sign after the marker is skipped but must be followed by at least one digit, so 1e+ is
		// rejected.
		if(s.charAt(next) == '+' || s.charAt(next) == '-') {
			next = pos + 2;
			if(next > end) {
				return false;
			}
		}

		int digitsStart = next;
		while(next <= end && (s.charAt(next) - 48 & 0xFFFF) < 10) {
			++next;
		}

		if(next == digitsStart) {
			return false;
		}

		if(next > end) {
			return true;
		}

		// One character may follow the exponent digits only if it is f or d: 0x1p3 and 2e5d pass,
		// while 2e5dd fails.
		if(next == end) {
			int suffix = s.charAt(next) | 0x20;
			return suffix == 'f' || suffix == 'd';
		}

		return false;
	}

	public static Float parseFloatOrNull(String s) {
		s.getClass();
		try {
			if(FloatParser.isValidFloat(s)) {
				// The catch turns any NumberFormatException that still occurs into the null
				// result.
				return Float.parseFloat(s);
			}
		}
		catch(NumberFormatException ignored) {
		}

		return null;
	}
}
