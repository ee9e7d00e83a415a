/*
 * Carries three non-null strings and makes them Parcelable so they can pass between Android
 * components; writeToParcel and Creator must keep the same field order.
 */
package com.jz.jzdj.data.response

import android.os.Parcel
import android.os.Parcelable
import app.common.RuntimeTypeMarker

data class LoginTextBean(
    val prefix: String = "",
    val suffix: String = "",
    val amount: String = ""
) : Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<LoginTextBean> = Creator()
    }

    @RuntimeTypeMarker
    class Creator : Parcelable.Creator<LoginTextBean> {
        override fun createFromParcel(parcel: Parcel): LoginTextBean {
            // Reads in the order writeToParcel wrote them (prefix, suffix, amount); a null string
            // read here throws on the !! check.
            return LoginTextBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoginTextBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prefix)
        dest.writeString(suffix)
        dest.writeString(amount)
    }
}
