package uni.UNI6E20F6C.ui.invoice.bean

import android.os.Parcel
import android.os.Parcelable

data class InvoiceMoreBean(
    var companyAddress: String? = null,
    var companyPhone: String? = null,
    var companyBank: String? = null,
    var companyBankAccount: String? = null,
    var note: String? = ""
) : Parcelable {
    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     *
     * @param out Parcel object in which is placed.
     *
     * @param flags Additional flags about how the object should be written.
     * May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order must match the argument order read in createFromParcel, because values
        // are positional and a mismatch shifts every field.
        out.writeString(companyAddress);
        out.writeString(companyPhone);
        out.writeString(companyBank);
        out.writeString(companyBankAccount);
        out.writeString(note);
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceMoreBean> {
        override fun createFromParcel(parcel: Parcel): InvoiceMoreBean {
            // A null note written earlier reads back as null, not the empty default.
            return InvoiceMoreBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InvoiceMoreBean?> {
            return arrayOfNulls(size)
        }
    }
}
