package com.google.android.gms.dynamic;

import android.content.Context;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Expression engine of the calculator edge. The expression is kept in b with the operators
 * + - * / ^, brackets, and √, which opens a bracket of its own ("√16+9" is √(16+9)). Brackets
 * still open at the end are closed implicitly. Every change is shown through the uq0 listener:
 * a(String) gets the expression, d(String) the live value and c(String) the committed result.
 */
public class rq0 {
    public final Context a;
    public final a b = new a();
    public final uq0 c;

    public rq0(Context context, uq0 listener) {
        this.a = context;
        this.c = listener;
    }

    /**
     * Replaces the expression; display symbols (÷ × −) are accepted.
     */
    public void a(String text) {
        b.c(text == null ? "" : text.replace("÷", "/").replace("×", "*").replace("−", "-")
                .replace("Infinity", "").replace("Undefined", "").replace(" ", ""));
        c();
    }

    /**
     * Appends a digit. A digit right after a closing bracket multiplies.
     */
    public void a(char digit) {
        if (b.e() == ')') {
            b.a('*');
        }
        b.a(digit);
        c();
    }

    /**
     * Applies an operator key. A leading minus, or a minus after an operator or an opening
     * bracket, makes the next operand negative; any other operator after an operator replaces it.
     */
    public void b(char op) {
        char last = b.e();
        if (last == 0 || last == '(' || last == '√') {
            if (op == '-') {
                b.a(op);
            }
        } else if (e(last)) {
            if (op == '-' && last != '-' && last != '+') {
                b.a(op);
            } else if (b.b().length() > 1 && !e(b.b().charAt(b.b().length() - 2))) {
                b.a();
                b.a(op);
            }
        } else {
            b.a(op);
        }
        c();
    }

    /**
     * Shows the expression and, when it holds an operation, its live value.
     */
    public void c() {
        String expression = b.b();
        c.a(expression.replace("√", "√ "));
        String preview = "";
        if (b(expression)) {
            try {
                preview = a(new b(expression).a());
            } catch (IllegalArgumentException malformed) {
                preview = "";
            }
        }
        c.d(preview);
    }

    /**
     * Commits the expression: its value replaces it. A malformed expression stays as it is with
     * an empty value line; a value that is not a number (÷0, √ of a negative) clears it.
     */
    public void a() {
        String expression = b.b();
        if (expression.isEmpty()) {
            return;
        }
        double value;
        try {
            value = new b(expression).a();
        } catch (IllegalArgumentException malformed) {
            c.a(expression.replace("√", "√ "));
            c.d("");
            return;
        }
        String result = a(value);
        b.c(Double.isNaN(value) || Double.isInfinite(value) ? "" : result);
        c.d("");
        c.c(result);
    }

    public String b() {
        return b.b();
    }

    /**
     * True when the expression holds an operation, not just a (signed) number.
     */
    public static boolean b(String expression) {
        for (int i = 0; i < expression.length(); i++) {
            char ch = expression.charAt(i);
            if ((e(ch) && i > 0) || ch == '√' || ch == '(') {
                return true;
            }
        }
        return false;
    }

    /**
     * True for the operators + - * / ^.
     */
    public static boolean e(char ch) {
        return ch == '+' || ch == '-' || ch == '*' || ch == '/' || ch == '^';
    }

    /**
     * Formats a value with at most 12 significant digits, without trailing zeros.
     */
    public static String a(double value) {
        if (Double.isNaN(value)) {
            return "NaN";
        }
        if (Double.isInfinite(value)) {
            return value > 0 ? "∞" : "-∞";
        }
        String text = new BigDecimal(value).round(new MathContext(12)).stripTrailingZeros().toPlainString();
        return text.equals("-0") ? "0" : text;
    }

    /**
     * The expression buffer.
     */
    public static class a {
        public final StringBuilder a = new StringBuilder();

        /** Removes the last character. */
        public void a() {
            if (a.length() > 0) {
                a.deleteCharAt(a.length() - 1);
            }
        }

        public void a(char ch) {
            a.append(ch);
        }

        public void add(String text) {
            a.append(text);
        }

        public String b() {
            return a.toString();
        }

        /** True when the character i places from the end closes an operand (digit, "." or ")"). */
        public boolean b(int i) {
            int index = a.length() - 1 - i;
            if (index < 0) {
                return false;
            }
            char ch = a.charAt(index);
            return Character.isDigit(ch) || ch == '.' || ch == ')';
        }

        /** Counts the occurrences of ch. */
        public int b(char ch) {
            int count = 0;
            for (int i = 0; i < a.length(); i++) {
                if (a.charAt(i) == ch) {
                    count++;
                }
            }
            return count;
        }

        public void c(String text) {
            a.setLength(0);
            a.append(text);
        }

        /** Backspace: removes the last character, if any. */
        public void d() {
            a();
        }

        /** True when the character i places from the end is an operator. */
        public boolean d(int i) {
            int index = a.length() - 1 - i;
            return index >= 0 && rq0.e(a.charAt(index));
        }

        /** The last character, or 0 when empty. */
        public char e() {
            return a.length() == 0 ? 0 : a.charAt(a.length() - 1);
        }
    }

    /**
     * Recursive-descent evaluation: sum of terms, terms of factors (* /), right-associative
     * powers, unary minus binding looser than ^ (-2^2 = -4), numbers, brackets and roots.
     * Throws IllegalArgumentException on a malformed expression.
     */
    public static class b {
        public final String a;
        public int b;

        public b(String expression) {
            this.a = expression;
        }

        public double a() {
            if (a.isEmpty()) {
                throw new IllegalArgumentException("empty");
            }
            double value = b();
            if (b != a.length()) {
                throw new IllegalArgumentException("unexpected '" + a.charAt(b) + "' at " + b);
            }
            return value;
        }

        private char c() {
            return b < a.length() ? a.charAt(b) : 0;
        }

        private double b() {
            double value = d();
            while (c() == '+' || c() == '-') {
                char op = a.charAt(b++);
                double right = d();
                value = op == '+' ? value + right : value - right;
            }
            return value;
        }

        private double d() {
            double value = e();
            while (c() == '*' || c() == '/') {
                char op = a.charAt(b++);
                double right = e();
                value = op == '*' ? value * right : value / right;
            }
            return value;
        }

        private double e() {
            if (c() == '-') {
                b++;
                return -e();
            }
            double base = f();
            if (c() == '^') {
                b++;
                return Math.pow(base, e());
            }
            return base;
        }

        private double f() {
            char ch = c();
            if (ch == '(' || ch == '√') {
                b++;
                double inner = b();
                if (c() == ')') {
                    b++;
                } else if (b != a.length()) {
                    throw new IllegalArgumentException("bracket not closed at " + b);
                }
                return ch == '√' ? Math.sqrt(inner) : inner;
            }
            int start = b;
            while (Character.isDigit(c()) || c() == '.') {
                b++;
            }
            if (start == b) {
                throw new IllegalArgumentException(ch == 0 ? "operand missing at end" : "unexpected '" + ch + "' at " + b);
            }
            try {
                return Double.parseDouble(a.substring(start, b));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("bad number " + a.substring(start, b));
            }
        }
    }
}
