/*
 * Describes one question with its numeric answer, four option texts, explanation, image url, type
 * and collected flag, and carries it between Android components as a Parcelable. The string fields
 * are kept non-null: the full constructor and each string setter throw through Intrinsics on null,
 * and the no-argument and mask constructors replace missing strings with empty ones. Parcel writes
 * and reads go field by field in one fixed order, and the Creator must read in exactly the order
 * writeToParcel writes.
 */
package com.lordara.poetry.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * @desc : 题目
 */
public final class SubjectBean implements Parcelable {

    /**
     * id
     */
    public Long ID;

    /**
     * 题目
     */
    public String question;

    /**
     * 答案
     */
    public int answer;

    /**
     * 选项一
     */
    public String item1;

    /**
     * 选项二
     */
    public String item2;

    /**
     * 选项三
     */
    public String item3;

    /**
     * 选项四
     */
    public String item4;

    /**
     * 解析
     */
    public String explains;

    /**
     * 图片url
     */
    public String url;

    /**
     * 题目类型
     */
    public int subject;

    /**
     * 是否收藏
     */
    public boolean isCollect;

    /**
     * Like the other string setters, this refuses null, so url keeps the constructor's non-null
     * rule.
     */
    public final void setUrl(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            throw null;
        }
        this.url = str;
    }

    /**
     * Every String argument must be non-null and is checked in parameter order before any field is
     * assigned; only ID may be null.
     */
    public SubjectBean(Long l, String str, int i, String str2, String str3, String str4, String str5, String str6, String str7, int i2, boolean z) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "question");
            throw null;
        }
        if (str2 == null) {
            Intrinsics.checkParameterIsNotNull(str2, "item1");
            throw null;
        }
        if (str3 == null) {
            Intrinsics.checkParameterIsNotNull(str3, "item2");
            throw null;
        }
        if (str4 == null) {
            Intrinsics.checkParameterIsNotNull(str4, "item3");
            throw null;
        }
        if (str5 == null) {
            Intrinsics.checkParameterIsNotNull(str5, "item4");
            throw null;
        }
        if (str6 == null) {
            Intrinsics.checkParameterIsNotNull(str6, "explains");
            throw null;
        }
        if (str7 == null) {
            Intrinsics.checkParameterIsNotNull(str7, "url");
            throw null;
        }
        this.ID = l;
        this.question = str;
        this.answer = i;
        this.item1 = str2;
        this.item2 = str3;
        this.item3 = str4;
        this.item4 = str5;
        this.explains = str6;
        this.url = str7;
        this.subject = i2;
        this.isCollect = z;
    }

    /**
     * Mask 2047 sets all eleven low bits (1 through 1024), so every argument takes its default:
     * null ID, empty strings, answer 0, subject 1 and isCollect false.
     */
    public SubjectBean() {
        this(null, null, 0, null, null, null, null, null, null, 0, false, 2047, null);
    }

    /**
     * Bit n of i3 replaces argument n with its default; string defaults are empty rather than
     * null, which lets the main constructor's null checks pass. Example: i3 = 2 + 512 = 514 gives
     * question "" and subject 1 while keeping the other passed values.
     */
    public SubjectBean(Long l, String str, int i, String str2, String str3, String str4, String str5, String str6, String str7, int i2, boolean z, int i3, DefaultConstructorMarker marker) {
        this((i3 & 1) != 0 ? null : l, (i3 & 2) != 0 ? "" : str, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? "" : str2, (i3 & 16) != 0 ? "" : str3, (i3 & 32) != 0 ? "" : str4, (i3 & 64) != 0 ? "" : str5, (i3 & 128) != 0 ? "" : str6, (i3 & 256) != 0 ? "" : str7, (i3 & 512) != 0 ? 1 : i2, (i3 & 1024) != 0 ? false : z);
    }

    public final void setQuestion(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            throw null;
        }
        this.question = str;
    }

    public final void setItem1(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            throw null;
        }
        this.item1 = str;
    }

    public final void setItem2(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            throw null;
        }
        this.item2 = str;
    }

    public final void setItem3(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            throw null;
        }
        this.item3 = str;
    }

    public final void setItem4(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            throw null;
        }
        this.item4 = str;
    }

    public final void setExplains(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            throw null;
        }
        this.explains = str;
    }

    public final int getAnswer() {
        return this.answer;
    }

    public final Long getID() {
        return this.ID;
    }

    public final String getExplains() {
        return this.explains;
    }

    public final String getItem1() {
        return this.item1;
    }

    public final String getItem2() {
        return this.item2;
    }

    public final String getItem3() {
        return this.item3;
    }

    public final String getItem4() {
        return this.item4;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final int getSubject() {
        return this.subject;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setAnswer(int i) {
        this.answer = i;
    }

    public final void setID(Long l) {
        this.ID = l;
    }

    public final boolean isCollect() {
        return this.isCollect;
    }

    public final void setCollect(boolean z) {
        this.isCollect = z;
    }

    public final void setSubject(int i) {
        this.subject = i;
    }

    /**
     * Android looks up this static field by name to rebuild SubjectBean instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                throw null;
            }
            // Reads in writeToParcel's order: a 0/1 flag saying whether a long ID follows, then
            // question, answer, the four items, explains, url, subject, and finally an int that is
            // non-zero for a collected question.
            return new SubjectBean(parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            return new SubjectBean[i];
        }
    }

    @Override
    public int describeContents() {
        // writeToParcel writes no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            throw null;
        }
        // ID is nullable, so a presence flag is written first; without it the reader could not
        // tell a missing ID from a stored long.
        Long l = this.ID;
        if (l != null) {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.question);
        parcel.writeInt(this.answer);
        parcel.writeString(this.item1);
        parcel.writeString(this.item2);
        parcel.writeString(this.item3);
        parcel.writeString(this.item4);
        parcel.writeString(this.explains);
        parcel.writeString(this.url);
        parcel.writeInt(this.subject);
        // Booleans go out as 1 or 0 because the Creator decodes this slot with readInt() != 0.
        parcel.writeInt(this.isCollect ? 1 : 0);
    }
}
