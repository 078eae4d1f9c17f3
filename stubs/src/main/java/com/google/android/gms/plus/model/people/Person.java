// Stand-in for Google+ (play-services-plus: not served): a Google+ profile's name and picture.
package com.google.android.gms.plus.model.people;

public interface Person {
    String getDisplayName();

    boolean hasImage();

    Image getImage();

    interface Image {
        String getUrl();
    }
}
