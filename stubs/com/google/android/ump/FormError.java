// Stand-in for Google's User Messaging Platform (ad consent): see ConsentRequestParameters.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
