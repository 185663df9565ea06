package com.quatelin.utils.validators;

/**
 * Checks a payment card number.
 */
public class CardValidator {

    private final String cardNumber;

    public CardValidator(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * @return true if the number is 12 to 19 digits (spaces and dashes between them allowed) and
     * passes the Luhn check digit
     */
    public boolean isValidCardNumber() {
        if (cardNumber == null) {
            return false;
        }
        // Only spaces and dashes are removed; any other separator fails the pattern.
        String digits = cardNumber.replaceAll("[ -]", "");
        if (!digits.matches("[0-9]{12,19}")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // From the rightmost digit, every second digit is doubled; subtracting 9 sums its digits,
        // e.g. 8 gives 16, then 7.
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        // For "4111111111111111" the sum is 30, so it passes.
        return sum % 10 == 0;
    }
}
