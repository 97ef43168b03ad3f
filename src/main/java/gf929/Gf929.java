/*
 * Multiplies and inverts numbers modulo 929 by table lookup: exp holds successive powers of 3, log
 * maps each power back to its exponent, and both operations add or negate exponents.
 */
package gf929;

import polynomial.Polynomial;

public final class Gf929 {

    public static final Gf929 instance = new Gf929();

    // exponent and logarithm tables modulo 929, built from powers of 3
    public final int[] exp = new int[929];
    public final int[] log = new int[929];

    public final Polynomial zero;
    public final Polynomial one;

    public Gf929() {
        int v = 1;
        for (int i = 0; i < 929; i++) {
            exp[i] = v;
            v = v * 3 % 929;
        }
        for (int i = 0; i < 928; i++) {
            log[exp[i]] = i;
        }
        zero = new Polynomial(this, new int[]{0});
        one = new Polynomial(this, new int[]{1});
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // 3 to the 928 is 1 modulo 929, so exponent 928 - log[a] undoes a.
        return exp[929 - log[a] - 1];
    }

    public final int multiply(int a, int b) {
        if (a != 0 && b != 0) {
            return exp[(log[a] + log[b]) % 928];
        } else {
            return 0;
        }
    }
}
