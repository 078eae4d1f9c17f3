/*
 * Validates the fields of a card payment form: the holder name, the card number (Luhn checksum
 * plus a minimum length), the verification code, and the expiry month and year. Expiry years are
 * two digits with 2000 added, and they must fall between the current year and ten years ahead. A
 * Calendar set from a time the caller supplies is the 'now' for isMonthAndYearValid, and
 * setCurrentTimeInMillis moves it; isYearValid and isMonthValid(String) read the system clock
 * instead. isMonthAndYearValid returns bit flags, so a month error and a year error can be
 * reported together.
 */
package com.oblera.scm.nextgenapp.payments.data;

import java.util.Calendar;

public class Validator {

    /**
     * Added to the user's two-digit year, so '27' becomes 2027; a four-digit entry such as '2027'
     * becomes 4027 and fails the range check.
     */
    private static final int YEAR_PREFIX = 2000;

    public static final int MONTH_PREFIX = 1;
    public static final int YEARS_RANGE = 10;
    /**
     * The isMonthAndYearValid result codes are bit flags combined with |: 0 means no error, 1
     * month, 2 year and 3 both.
     */
    public static final int NO_ERROR = 0;
    public static final int MONTH_ERROR = 1;
    public static final int YEAR_ERROR = 2;

    /**
     * The reference 'now' for isMonthAndYearValid and isMonthInThePast; only the constructor and
     * setCurrentTimeInMillis set it.
     */
    private final Calendar calendar;

    public Validator(long currentTimeInMillis) {
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeInMillis);
    }

    public boolean isHolderNameValid(String holderName) {
        return holderName != null && !holderName.isEmpty();
    }

    public boolean isCardNumberValid(String number) {
        // The Luhn check runs before the length check, so a non-digit character such as a space or
        // dash makes Integer.valueOf throw NumberFormatException instead of the method returning
        // false.
        return number != null && !number.isEmpty() && isValidLuhn(number) && isValidLength(number.length());
    }

    private boolean isValidLength(int length) {
        return length >= 15;
    }

    public boolean isVerificationCodeValid(String verificationCode) {
        return verificationCode != null && !verificationCode.isEmpty() && verificationCode.length() >= 3;
    }

    public boolean isYearValid(String yearString) {
        boolean valid = true;
        if (yearString != null && !yearString.isEmpty()) {
            int year = Integer.valueOf(yearString) + YEAR_PREFIX;
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            if ((year < currentYear) || (year > currentYear + YEARS_RANGE)) {
                valid = false;
            }

        } else {
            valid = false;
        }
        return valid;
    }

    public int isMonthAndYearValid(String month, String yearString) {
        int result = NO_ERROR;
        int userInputMonth = 0;
        if (month == null || month.isEmpty()) {
            result |= MONTH_ERROR;
        } else {
            // A non-numeric month throws NumberFormatException rather than setting MONTH_ERROR.
            userInputMonth = Integer.parseInt(month);
            if (!isMonthWithinRange(userInputMonth)) {
                result |= MONTH_ERROR;
            }
        }
        if (yearString != null && !yearString.isEmpty()) {
            int year = Integer.parseInt(yearString);
            int currentYear = calendar.get(Calendar.YEAR);
            int userInputYear = YEAR_PREFIX + year;
            // Both year bounds set the same flag. The month is compared with today only when
            // neither field has failed, because a past month matters only within the current year.
            if (currentYear + YEARS_RANGE < userInputYear)
                result |= YEAR_ERROR;
            if (currentYear > userInputYear)
                result |= YEAR_ERROR;
            if (isNoError(result)) {
                if (isMonthInThePast(userInputMonth, currentYear, userInputYear))
                    result |= MONTH_ERROR;
            }
        } else {
            result |= YEAR_ERROR;
        }
        return result;
    }

    private boolean isNoError(int result) {
        return result == NO_ERROR;
    }

    private boolean isMonthInThePast(int userInputMonth, int currentYear, int userInputYear) {
        // Calendar.MONTH counts January as 0, hence the +1. The current month itself does not
        // count as past, so a card expiring this month passes.
        return currentYear == userInputYear && userInputMonth < calendar.get(Calendar.MONTH) + 1;
    }

    private boolean isMonthWithinRange(int monthValue) {
        return monthValue >= 1 && monthValue <= 12;
    }

    public boolean isMonthValid(int month) {
        return (month > 0 && month < 13);
    }

    public boolean isMonthValid(String month) {
        boolean valid = false;
        // This value is zero-based while the input runs from 1 to 12. With the clock in March (2),
        // inputs 3 to 12 pass and 1 or 2 fail.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        if (!month.isEmpty()){
            int monthOfTheYear = Integer.valueOf(month);

            if (monthOfTheYear > 0 && monthOfTheYear < 13) {
                if (monthOfTheYear > currentMonth){
                    valid = true;
                }
            }
        }
        return valid;
    }

    /**
     * Walks the digits from the right, doubles every second one, subtracts 9 from any result over
     * 9, and passes when the sum is a multiple of 10. For 4111111111111111: the eight undoubled 1s
     * give 8, the seven doubled 1s give 14, the leading 4 doubles to 8, and the total of 30
     * passes.
     */
    private boolean isValidLuhn(String cardNumber) {
        boolean valid = true;
        int sum = 0;
        int[] values = getValuesIntArray(cardNumber);
        int lenght = values.length;
        for (int i = 0; i < lenght; i++) {
            int digit = values[lenght - 1 - i];
            if (i % 2 == 1) digit *= 2;
            if (digit > 9) digit -= 9;
            sum += digit;
        }
        return !(sum % 10 != 0) && valid;
    }

    private int[] getValuesIntArray(String cardNumber) {
        int[] values = new int[cardNumber.length()];
        for (int i = 0; i < cardNumber.length(); i++) {
            values[i] = Integer.valueOf((cardNumber.substring(i, i + 1)));
        }
        return values;
    }

    /**
     * Extends Throwable directly, so it and its subclasses are checked exceptions that callers
     * must declare or catch.
     */
    public static class Error extends Throwable {
        public Error(String message) {
            super(message);
        }
    }

    public static class InvalidCreditCardNumber extends Error {
        public InvalidCreditCardNumber(String message) {
            super(message);
        }
    }

    public static class InvalidCreditCardExpirationMonth extends Error {
        public InvalidCreditCardExpirationMonth(String message) {
            super(message);
        }
    }

    public static class InvalidCreditCardExpirationYear extends Error {
        public InvalidCreditCardExpirationYear(String messsage) {
            super(messsage);
        }
    }

    public static class InvalidCreditCardVerificationCode extends Error {
        public InvalidCreditCardVerificationCode(String message) {
            super(message);
        }
    }

    public static class InvalidCreditCardHolderName extends Error {
        public InvalidCreditCardHolderName(String message) {
            super(message);
        }
    }

    public void setCurrentTimeInMillis(long currentTimeInMillis) {
        calendar.setTimeInMillis(currentTimeInMillis);
    }
}
