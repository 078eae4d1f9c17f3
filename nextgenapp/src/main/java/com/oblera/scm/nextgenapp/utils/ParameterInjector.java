/*
 * Performs the substitution in one regex pass with a lookup the caller supplies.
 */
package com.oblera.scm.nextgenapp.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills the {name} placeholders of an endpoint path ("/private/accounts/{account_id}/ads/{ad_id}")
 * with the values the provider gives for each name, in order; text outside braces is kept.
 */
public final class ParameterInjector {

    public interface ParameterProvider {
        String getParameter(String key);
    }

    /**
     * Names cannot contain braces, so nested or unclosed braces are left as text.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^{}]+)\\}");

    private ParameterInjector() {
    }

    public static String process(String url, ParameterProvider provider) {
        if (url == null) {
            return null;
        }
        Matcher matcher = PLACEHOLDER.matcher(url);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String value = provider.getParameter(matcher.group(1));
            // A missing value becomes an empty string, and quoteReplacement keeps $ and \ in
            // values literal. With account_id 12 and ad_id null, the example path becomes
            // /private/accounts/12/ads/.
            matcher.appendReplacement(out, Matcher.quoteReplacement(value == null ? "" : value));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
