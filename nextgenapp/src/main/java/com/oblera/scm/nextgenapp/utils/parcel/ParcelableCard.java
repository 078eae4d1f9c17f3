/*
 * Carries five card fields across Android Parcel boundaries and converts them to the Conekta SDK
 * Card. writeToParcel emits them as nullable strings through ParcelWriter in the order number,
 * name, cvc, expMonth, expYear, and the Parcel constructor reads them back through ParcelReader in
 * that same order, so both lists must change together. CREATOR is the hook Android uses to rebuild
 * instances, and it delegates to that constructor.
 */
package com.oblera.scm.nextgenapp.utils.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.conekta.conektasdk.Card;

public class ParcelableCard implements Parcelable
{
    public String number;
    public String name;
    public String cvc;
    public String expMonth;
    public String expYear;

    public static final Parcelable.Creator<ParcelableCard> CREATOR = new Parcelable.Creator<ParcelableCard>()
    {

        @Override
        public ParcelableCard createFromParcel(Parcel in)
        {
            Log.d("Card","Se crea el parcel");
            return new ParcelableCard(in);
        }

        @Override
        public ParcelableCard[] newArray(int size)
        {
            return new ParcelableCard[size];
        }

    };

    public ParcelableCard(Parcel in)
    {
        Log.d("Card", "Constructor parceable");
        ParcelReader reader = new ParcelReader(in);
        this.number = reader.readString();
        this.name = reader.readString();
        this.cvc = reader.readString();
        this.expMonth = reader.readString();
        this.expYear = reader.readString();
    }

    /**
     * Parameter order puts name before number, unlike the field and wire order.
     */
    public ParcelableCard(String name,String number,String cvc,String expMonth, String expYear)
    {
        Log.d("Card", "Constructor normal");
        this.number = number;
        this.name = name;
        this.cvc = cvc;
        this.expMonth = expMonth;
        this.expYear = expYear;
    }

    /**
     * Zero reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        Log.d("Card","Se escribe el parcel");
        ParcelWriter parcelWriter = new ParcelWriter(dest,flags);
        parcelWriter.writeString(number)
                    .writeString(name)
                    .writeString(cvc)
                    .writeString(expMonth)
                    .writeString(expYear);
    }

    /**
     * Fields are passed in name, number, cvc, expMonth, expYear order.
     */
    public Card getConektaCard()
    {
        return new Card( this.name , this.number , this.cvc , this.expMonth , this.expYear);
    }
}
