/*
 * Defines the protobuf-lite messages and enums used to ask for and receive SDK configuration. A
 * ConfigRequest carries a timestamp, a data version string, a taichi string and four optional
 * nested messages: Device, SourceApp, Network and Geo. A ConfigResponse carries a repeated list of
 * ConfigItem entries. Every message class follows one pattern: public fields hold the values,
 * private setters change them, and a nested Builder calls copyOnWrite before it reaches each
 * private setter. dynamicMethod answers the runtime's requests to create, merge, parse and freeze
 * instances. Serialization writes only fields that differ from their defaults, in field-number
 * order, and caches the computed size. Enum-typed fields are stored as raw ints, so numbers with
 * no matching constant survive a parse followed by a write.
 */
package com.zm.wfsdk.pb.config;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * 配置服务相关消息定义
 */
public final class SdkConfig {
    
    /**
     * The body is empty because none of the messages declared here use extensions. Calling it
     * leaves the registry unchanged, and parsing works the same with or without it.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    
    // ========== SourceApp 消息定义 ==========
    public interface SourceAppOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        
        /**
         * SourceApp and its Builder both implement these read-only accessors, so code that only
         * reads fields can accept either one without building a message first.
         */
        java.lang.String getId();
        
        /**
         * Each ...Bytes accessor returns the same text as its String twin, encoded as UTF-8. The
         * implementations build a new ByteString on every call, so callers that need the bytes
         * repeatedly should keep the result rather than call again.
         */
        com.google.protobuf.ByteString
                getIdBytes();
        
        java.lang.String getName();
        
        com.google.protobuf.ByteString
                getNameBytes();
        
        /**
         * On the wire this value is field 3, encoded as an unsigned 32-bit varint. A negative Java
         * int therefore travels as a large unsigned number and comes back as the same negative
         * int.
         */
        int getVersion();
        
        java.lang.String getVersionName();
        
        com.google.protobuf.ByteString
                getVersionNameBytes();
        
        java.lang.String getMarket();
        
        com.google.protobuf.ByteString
                getMarketBytes();
        
        java.lang.String getPkgName();
        
        com.google.protobuf.ByteString
                getPkgNameBytes();
        
        /**
         * Encoded like getVersion: an unsigned 32-bit varint for field 7, omitted from the output
         * when it is zero.
         */
        int getSdkVersion();
        
        java.lang.String getSdkVersionName();
        
        com.google.protobuf.ByteString
                getSdkVersionNameBytes();
        
        java.lang.String getSdkId();
        
        com.google.protobuf.ByteString
                getSdkIdBytes();
    }
    
    /**
     * <pre>
     * 应用信息
     * </pre>
     *
     * Protobuf type {@code SourceApp}
     */
    public static final class SourceApp extends
            com.google.protobuf.GeneratedMessageLite<
                    SourceApp, SourceApp.Builder> implements
            SourceAppOrBuilder {
        /**
         * Sets every string field to the empty string, so no getter can return null. The two int
         * fields keep Java's zero default. Empty and zero are exactly the values that writeTo
         * treats as absent, so a new instance serializes to zero bytes.
         */
        public SourceApp() {
            id_ = "";
            name_ = "";
            versionName_ = "";
            market_ = "";
            pkgName_ = "";
            sdkVersionName_ = "";
            sdkId_ = "";
        }
        
        /**
         * A field number combines with the wire type to form the tag handled in MERGE_FROM_STREAM:
         * tag = (number << 3) | wire type. Field 1 is a length-delimited string (type 2), so its
         * tag is 8 + 2 = 10.
         */
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * The field is public, but only the Builder changes it, through the private setters and
         * after copyOnWrite. Assigning it directly from outside skips that copy step.
         */
        public java.lang.String id_;
        @java.lang.Override
        public java.lang.String getId() {
            return id_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getIdBytes() {
            // Encodes the current string anew on each call. "abc" yields three bytes; a string
            // holding one character outside ASCII, such as é, yields two bytes for that single
            // char.
            return com.google.protobuf.ByteString.copyFromUtf8(id_);
        }
        /**
         * Only the Builder reaches this setter. Any non-null string is accepted, including the
         * empty string, which behaves the same as clearId because writeTo skips it.
         */
        private void setId(
                java.lang.String value) {
            // value.getClass() is called only for its side effect. A null argument throws
            // NullPointerException before the field is touched, so id_ can never become null.
            value.getClass();
            
            id_ = value;
        }
        private void clearId() {
            
            // Restores the default instance's value, the empty string. writeTo then omits field 1
            // entirely.
            id_ = getDefaultInstance().getId();
        }
        /**
         * This setter takes raw bytes instead of a String, for callers that already hold UTF-8
         * data.
         */
        private void setIdBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            // Rejects byte strings that are not valid UTF-8 with IllegalArgumentException before
            // decoding. The stored String therefore always encodes back to the same bytes.
            checkByteStringIsUtf8(value);
            id_ = value.toStringUtf8();
        }
        
        /**
         * Field 2 is length-delimited, so its tag is (2 << 3) | 2 = 18, the value matched when
         * parsing.
         */
        public static final int NAME_FIELD_NUMBER = 2;
        public java.lang.String name_;
        @java.lang.Override
        public java.lang.String getName() {
            return name_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getNameBytes() {
            // Returns UTF-8 bytes; an empty name_ yields ByteString of size 0, not null.
            return com.google.protobuf.ByteString.copyFromUtf8(name_);
        }
        private void setName(
                java.lang.String value) {
            // A null argument throws NullPointerException at this point, before name_ is
            // reassigned.
            value.getClass();
            
            name_ = value;
        }
        private void clearName() {
            
            // Reads the empty string from the frozen default instance instead of hard-coding it,
            // so the cleared value always matches what a new message holds.
            name_ = getDefaultInstance().getName();
        }
        private void setNameBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            // Decoding happens only after the UTF-8 check on the line above has passed, so invalid
            // bytes never reach the field.
            name_ = value.toStringUtf8();
        }
        
        /**
         * Field 3 is a varint (wire type 0), so its tag is 3 << 3 = 24, the case value in
         * MERGE_FROM_STREAM.
         */
        public static final int VERSION_FIELD_NUMBER = 3;
        /**
         * The value is kept as a Java int even though it is written as unsigned 32-bit. Values
         * from 2^31 up to 2^32 - 1 therefore appear negative here.
         */
        public int version_;
        @java.lang.Override
        public int getVersion() {
            return version_;
        }
        /**
         * No validation is done: any int is accepted, including negatives. Setting 0 has the same
         * wire effect as clearVersion, because writeTo skips zero.
         */
        private void setVersion(int value) {

            version_ = value;
        }
        private void clearVersion() {
            
            // Zero is the proto default, so after this call getVersion returns 0 and field 3
            // disappears from the output.
            version_ = 0;
        }
        
        /**
         * Field 4, length-delimited, tag (4 << 3) | 2 = 34.
         */
        public static final int VERSION_NAME_FIELD_NUMBER = 4;
        public java.lang.String versionName_;
        @java.lang.Override
        public java.lang.String getVersionName() {
            return versionName_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getVersionNameBytes() {
            // Encodes versionName_ as UTF-8 on each call; for "1.2.3" the result is five bytes.
            return com.google.protobuf.ByteString.copyFromUtf8(versionName_);
        }
        private void setVersionName(
                java.lang.String value) {
            value.getClass();
            
            // Stores the reference it is given once the null check above has passed.
            versionName_ = value;
        }
        private void clearVersionName() {
            
            // Resets to the empty string taken from the default instance.
            versionName_ = getDefaultInstance().getVersionName();
        }
        private void setVersionNameBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            // Throws IllegalArgumentException for bytes that are not valid UTF-8; versionName_
            // keeps its old value in that case.
            checkByteStringIsUtf8(value);
            versionName_ = value.toStringUtf8();
        }
        
        /**
         * Field 5, length-delimited, tag 42.
         */
        public static final int MARKET_FIELD_NUMBER = 5;
        public java.lang.String market_;
        @java.lang.Override
        public java.lang.String getMarket() {
            return market_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getMarketBytes() {
            // Returns market_ encoded as UTF-8.
            return com.google.protobuf.ByteString.copyFromUtf8(market_);
        }
        private void setMarket(
                java.lang.String value) {
            value.getClass();
            
            market_ = value;
        }
        private void clearMarket() {
            
            // Resets market_ to empty, which removes field 5 from the serialized form.
            market_ = getDefaultInstance().getMarket();
        }
        private void setMarketBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            // Has the same UTF-8 guard as the other byte setters, so the String and the bytes
            // always stay consistent.
            checkByteStringIsUtf8(value);
            market_ = value.toStringUtf8();
        }
        
        /**
         * Field 6, length-delimited, tag 50.
         */
        public static final int PKG_NAME_FIELD_NUMBER = 6;
        public java.lang.String pkgName_;
        @java.lang.Override
        public java.lang.String getPkgName() {
            return pkgName_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getPkgNameBytes() {
            // Returns pkgName_ encoded as UTF-8, rebuilt on every call.
            return com.google.protobuf.ByteString.copyFromUtf8(pkgName_);
        }
        private void setPkgName(
                java.lang.String value) {
            value.getClass();
            
            pkgName_ = value;
        }
        private void clearPkgName() {
            
            // Restores the empty default string.
            pkgName_ = getDefaultInstance().getPkgName();
        }
        private void setPkgNameBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            // Stores the decoded text. Later calls to getPkgNameBytes encode it again and produce
            // equal bytes, because the input was checked to be UTF-8.
            pkgName_ = value.toStringUtf8();
        }
        
        /**
         * Field 7 is a varint, tag 7 << 3 = 56.
         */
        public static final int SDK_VERSION_FIELD_NUMBER = 7;
        public int sdkVersion_;
        @java.lang.Override
        public int getSdkVersion() {
            return sdkVersion_;
        }
        /**
         * Accepts any int. Negative values encode as five varint bytes on the wire, while 0 is
         * omitted.
         */
        private void setSdkVersion(int value) {

            sdkVersion_ = value;
        }
        private void clearSdkVersion() {
            
            // Reset to 0, the value writeTo treats as unset.
            sdkVersion_ = 0;
        }
        
        /**
         * Field 8, length-delimited, tag 66.
         */
        public static final int SDK_VERSION_NAME_FIELD_NUMBER = 8;
        public java.lang.String sdkVersionName_;
        @java.lang.Override
        public java.lang.String getSdkVersionName() {
            return sdkVersionName_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getSdkVersionNameBytes() {
            // Encodes sdkVersionName_ to UTF-8 bytes on demand.
            return com.google.protobuf.ByteString.copyFromUtf8(sdkVersionName_);
        }
        private void setSdkVersionName(
                java.lang.String value) {
            value.getClass();
            
            sdkVersionName_ = value;
        }
        private void clearSdkVersionName() {
            
            // Restores the empty string from the default instance.
            sdkVersionName_ = getDefaultInstance().getSdkVersionName();
        }
        private void setSdkVersionNameBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            sdkVersionName_ = value.toStringUtf8();
        }
        
        /**
         * Field 9, length-delimited, tag (9 << 3) | 2 = 74, the highest tag this message reads.
         */
        public static final int SDK_ID_FIELD_NUMBER = 9;
        public java.lang.String sdkId_;
        @java.lang.Override
        public java.lang.String getSdkId() {
            return sdkId_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getSdkIdBytes() {
            // Returns sdkId_ as UTF-8 bytes.
            return com.google.protobuf.ByteString.copyFromUtf8(sdkId_);
        }
        private void setSdkId(
                java.lang.String value) {
            // A null argument throws NullPointerException here, so sdkId_ stays non-null.
            value.getClass();
            
            sdkId_ = value;
        }
        private void clearSdkId() {
            
            // Clears sdkId_ back to empty, which removes field 9 from the output.
            sdkId_ = getDefaultInstance().getSdkId();
        }
        private void setSdkIdBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            // Decoding happens only after the UTF-8 check on the line above has passed.
            sdkId_ = value.toStringUtf8();
        }
        
        /**
         * Emits fields in ascending number order and leaves out any field still at its default
         * (empty string or 0), so a new message writes zero bytes. For example, with only id_ =
         * "abc" set, the output is 0x0A 0x03 'a' 'b' 'c': tag, length, then the text.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // isEmpty is the presence test for proto3-style strings. A string explicitly set to ""
            // looks the same as one never set.
            if (!id_.isEmpty()) {
                output.writeString(1, getId());
            }
            if (!name_.isEmpty()) {
                output.writeString(2, getName());
            }
            if (version_ != 0) {
                // writeUInt32 treats the int as unsigned. 150 takes two varint bytes (0x96 0x01),
                // while -1 takes five bytes.
                output.writeUInt32(3, version_);
            }
            // Each remaining check mirrors a branch in getSerializedSize. Changing a condition
            // here without changing it there would make the precomputed size disagree with the
            // bytes written.
            if (!versionName_.isEmpty()) {
                output.writeString(4, getVersionName());
            }
            if (!market_.isEmpty()) {
                output.writeString(5, getMarket());
            }
            if (!pkgName_.isEmpty()) {
                output.writeString(6, getPkgName());
            }
            // sdkVersion_ is written after pkgName_ and before sdkVersionName_, following field
            // numbers 6, 7, 8.
            if (sdkVersion_ != 0) {
                output.writeUInt32(7, sdkVersion_);
            }
            if (!sdkVersionName_.isEmpty()) {
                output.writeString(8, getSdkVersionName());
            }
            if (!sdkId_.isEmpty()) {
                // Field 9 is last, so a message with every field set ends with the sdkId bytes.
                output.writeString(9, getSdkId());
            }
        }
        
        /**
         * Returns the number of bytes that writeTo will produce. It uses the same default-skipping
         * checks in the same order, so the two always agree. The result is cached in
         * memoizedSerializedSize.
         */
        @java.lang.Override
        public int getSerializedSize() {
            // The cached value -1 means "not yet computed".
            int size = memoizedSerializedSize;
            // Any other cached value is returned without recomputing. The cached size is therefore
            // correct only while the fields stay as they were when it was measured.
            if (size != -1) {
                return size;
            }
            // Starts from 0, so a message with all defaults reports size 0.
            size = 0;
            if (!id_.isEmpty()) {
                // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. For id_
                // = "abc" that is 1 + 1 + 3 = 5.
                size += CodedOutputStream.computeStringSize(1, getId());
            }
            if (!name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getName());
            }
            if (version_ != 0) {
                // For version_ = 300 the tag takes 1 byte and the varint takes 2 bytes, 3 in
                // total. For version_ = -1 it is 1 + 5 = 6.
                size += CodedOutputStream.computeUInt32Size(3, version_);
            }
            if (!versionName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getVersionName());
            }
            if (!market_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getMarket());
            }
            if (!pkgName_.isEmpty()) {
                // A pkgName_ of 20 ASCII characters costs 1 + 1 + 20 = 22 bytes. The length prefix
                // grows to two bytes once the text reaches 128 bytes.
                size += CodedOutputStream.computeStringSize(6, getPkgName());
            }
            if (sdkVersion_ != 0) {
                // Every tag up to field 15 fits in one byte, so each field here pays one tag byte
                // plus its payload.
                size += CodedOutputStream.computeUInt32Size(7, sdkVersion_);
            }
            if (!sdkVersionName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getSdkVersionName());
            }
            if (!sdkId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, getSdkId());
            }
            // Stores the total so that writeMessage on an enclosing message, which asks for the
            // size before writing, does not compute it twice.
            memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * Every parseFrom overload passes its input to the runtime together with DEFAULT_INSTANCE.
         * The runtime creates a new mutable instance through dynamicMethod and fills it through
         * MERGE_FROM_STREAM. Malformed input surfaces as InvalidProtocolBufferException.
         */
        public static SourceApp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is accepted for API symmetry. No extensions exist, so parsing gives the
         * same result without it.
         */
        public static SourceApp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a complete byte array as one message; trailing bytes are not allowed to belong to
         * another message.
         */
        public static SourceApp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SourceApp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end and treats everything read as one message.
         */
        public static SourceApp parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SourceApp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix before the message bytes, so several messages can be read
         * one after another from the same stream. Returns null when the stream is already at its
         * end.
         */
        public static SourceApp parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * Same as the delimited overload above, with the registry passed through.
         */
        public static SourceApp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from an already positioned CodedInputStream until its current limit or the end of
         * input.
         */
        public static SourceApp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SourceApp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        /**
         * Starts a builder whose fields all hold default values.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merges prototype into a new builder. Merging copies only non-default fields, and the
         * base holds only defaults, so the result matches prototype field for field.
         */
        public static Builder newBuilder(SourceApp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        /**
         * <pre>
         * 应用信息
         * </pre>
         *
         * Protobuf type {@code SourceApp}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        SourceApp, Builder> implements
                SourceAppOrBuilder {
            // Construct using SourceApp.newBuilder()
            public Builder() {
                // Gives the base builder DEFAULT_INSTANCE as its template. The setters below call
                // copyOnWrite before each change, so a message already returned by build() keeps
                // its values when the builder is edited again.
                super(DEFAULT_INSTANCE);
            }
            
            
            @java.lang.Override
            public java.lang.String getId() {
                // Getters read straight from the current instance and need no copy, since they
                // change nothing.
                return instance.getId();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getIdBytes() {
                return instance.getIdBytes();
            }
            public Builder setId(
                    java.lang.String value) {
                // This call must come before the private setter. It gives the builder its own
                // instance when the current one has already been handed out by build(); without
                // it, a previously built message would change under its holder.
                copyOnWrite();
                // Delegates to the message's private setter, so the null check and the assignment
                // happen in one place for both the message and the builder.
                instance.setId(value);
                // Returning the builder allows chained calls such as
                // setId("a").setName("b").build().
                return this;
            }
            public Builder clearId() {
                copyOnWrite();
                // Clearing also goes through copyOnWrite, for the same reason as setting.
                instance.clearId();
                return this;
            }
            public Builder setIdBytes(
                    com.google.protobuf.ByteString value) {
                // The UTF-8 check inside setIdBytes runs after the copy. An invalid input throws,
                // and the builder then holds a copied instance whose id_ is unchanged.
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getName() {
                return instance.getName();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getNameBytes() {
                return instance.getNameBytes();
            }
            public Builder setName(
                    java.lang.String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            public Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }
            
            @java.lang.Override
            public int getVersion() {
                // Returns the raw int stored in the instance; no enum mapping applies to this
                // field.
                return instance.getVersion();
            }
            /**
             * Any int is accepted. build() never fails for this message because no field is
             * required.
             */
            public Builder setVersion(int value) {
                copyOnWrite();
                instance.setVersion(value);
                return this;
            }
            /**
             * Resets version_ to 0, which writeTo omits.
             */
            public Builder clearVersion() {
                copyOnWrite();
                instance.clearVersion();
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getVersionName() {
                return instance.getVersionName();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getVersionNameBytes() {
                return instance.getVersionNameBytes();
            }
            public Builder setVersionName(
                    java.lang.String value) {
                copyOnWrite();
                instance.setVersionName(value);
                return this;
            }
            public Builder clearVersionName() {
                copyOnWrite();
                instance.clearVersionName();
                return this;
            }
            public Builder setVersionNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Delegates the UTF-8 check and the decoding to the message's private setter.
                instance.setVersionNameBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getMarket() {
                return instance.getMarket();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getMarketBytes() {
                return instance.getMarketBytes();
            }
            public Builder setMarket(
                    java.lang.String value) {
                copyOnWrite();
                instance.setMarket(value);
                return this;
            }
            public Builder clearMarket() {
                copyOnWrite();
                instance.clearMarket();
                return this;
            }
            public Builder setMarketBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMarketBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getPkgName() {
                return instance.getPkgName();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getPkgNameBytes() {
                return instance.getPkgNameBytes();
            }
            public Builder setPkgName(
                    java.lang.String value) {
                // Every Builder setter below follows the same three steps: copy if needed, mutate
                // the instance, return this.
                copyOnWrite();
                instance.setPkgName(value);
                return this;
            }
            public Builder clearPkgName() {
                copyOnWrite();
                instance.clearPkgName();
                return this;
            }
            public Builder setPkgNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPkgNameBytes(value);
                return this;
            }
            
            @java.lang.Override
            public int getSdkVersion() {
                return instance.getSdkVersion();
            }
            /**
             * Sets field 7; 0 clears it on the wire.
             */
            public Builder setSdkVersion(int value) {
                copyOnWrite();
                instance.setSdkVersion(value);
                return this;
            }
            public Builder clearSdkVersion() {
                copyOnWrite();
                instance.clearSdkVersion();
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getSdkVersionName() {
                return instance.getSdkVersionName();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getSdkVersionNameBytes() {
                return instance.getSdkVersionNameBytes();
            }
            public Builder setSdkVersionName(
                    java.lang.String value) {
                copyOnWrite();
                instance.setSdkVersionName(value);
                return this;
            }
            public Builder clearSdkVersionName() {
                copyOnWrite();
                instance.clearSdkVersionName();
                return this;
            }
            public Builder setSdkVersionNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // An invalid UTF-8 input throws IllegalArgumentException from the instance's
                // setter, and the builder is not changed.
                instance.setSdkVersionNameBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getSdkId() {
                return instance.getSdkId();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getSdkIdBytes() {
                return instance.getSdkIdBytes();
            }
            public Builder setSdkId(
                    java.lang.String value) {
                copyOnWrite();
                // After this call, getSdkId on the builder returns the new value at once, because
                // the getters read the same instance.
                instance.setSdkId(value);
                return this;
            }
            public Builder clearSdkId() {
                copyOnWrite();
                instance.clearSdkId();
                return this;
            }
            public Builder setSdkIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSdkIdBytes(value);
                return this;
            }
        }
        // Dispatches the lifecycle operations requested by GeneratedMessageLite
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            // Each case answers one runtime request. Cases that return end here; MERGE_FROM_STREAM
            // and GET_DEFAULT_INSTANCE break out and reach the final return of DEFAULT_INSTANCE.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A new instance with every field at its default, used as the target for
                    // parsing and for builder copies.
                    return new SourceApp();
                }
                case IS_INITIALIZED: {
                    // A non-null result is returned without checking any field, because no field
                    // of this message is required.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There is nothing to freeze: every field is a String or an int, and those are
                    // already immutable values.
                    return null;
                }
                case NEW_BUILDER: {
                    // Supplies the Builder type for toBuilder and newBuilder.
                    return new Builder();
                }
                case VISIT: {
                    // The runtime passes the visitor in arg0 and the other message in arg1. The
                    // same code serves every operation the visitor implements.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SourceApp other = (SourceApp) arg1;
                    // For each field, the visitor receives two "is set" flags (non-empty or
                    // non-zero) along with the two values. A merging visitor takes other's value
                    // when other's flag is true. So merging an other with name_ = "" keeps this
                    // message's name_, while merging an other with name_ = "x" replaces it.
                    id_ = visitor.visitString(!id_.isEmpty(), id_, !other.id_.isEmpty(), other.id_);
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    // Ints use visitInt with "!= 0" as the presence test, matching the skip rule
                    // in writeTo.
                    version_ = visitor.visitInt(version_ != 0, version_, other.version_ != 0, other.version_);
                    versionName_ = visitor.visitString(!versionName_.isEmpty(), versionName_,
                            !other.versionName_.isEmpty(), other.versionName_);
                    market_ = visitor.visitString(!market_.isEmpty(), market_, !other.market_.isEmpty(),
                            other.market_);
                    pkgName_ = visitor.visitString(!pkgName_.isEmpty(), pkgName_, !other.pkgName_.isEmpty(),
                            other.pkgName_);
                    sdkVersion_ = visitor.visitInt(sdkVersion_ != 0, sdkVersion_, other.sdkVersion_ != 0,
                            other.sdkVersion_);
                    sdkVersionName_ = visitor.visitString(!sdkVersionName_.isEmpty(), sdkVersionName_,
                            !other.sdkVersionName_.isEmpty(), other.sdkVersionName_);
                    sdkId_ = visitor.visitString(!sdkId_.isEmpty(), sdkId_, !other.sdkId_.isEmpty(), other.sdkId_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    // Reads one tag per pass until done is set: by tag 0, which readTag returns at
                    // the end of input, or by an end-group tag in the default branch.
                    while (!done) {
                        try {
                            // A tag combines the field number and the wire type; it is decoded
                            // from a varint.
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 never appears inside valid data, so it serves as the end
                                // marker.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2. readStringRequireUtf8 throws
                                // InvalidProtocolBufferException on invalid UTF-8. If the same tag
                                // occurs again, the later value overwrites the earlier one, so the
                                // last value in the input wins.
                                case 10:
                                    id_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    name_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 24 is field 3 with wire type 0. readUInt32 returns the 32
                                // bits as an int, so 4294967295 on the wire becomes -1 here.
                                case 24:
                                    version_ = input.readUInt32();
                                    break;
                                case 34:
                                    versionName_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    market_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    pkgName_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 56 is field 7, sdkVersion_, read like field 3.
                                case 56:
                                    sdkVersion_ = input.readUInt32();
                                    break;
                                case 66:
                                    sdkVersionName_ = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    // Tag 74 is field 9, the last known field.
                                    sdkId_ = input.readStringRequireUtf8();
                                    break;
                                // Covers unknown field numbers and known numbers that arrive with
                                // an unexpected wire type. For example, field 1 sent as a varint
                                // gives tag 8, which lands here and is skipped.
                                default:
                                    // skipField consumes the field and returns true. It returns
                                    // false only for an end-group tag, which ends the loop.
                                    // Skipped fields are not kept, so they are lost on
                                    // re-serialization.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The message parsed so far is attached to the exception, which is
                            // then wrapped in a RuntimeException so it can leave dynamicMethod,
                            // whose signature declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are converted into InvalidProtocolBufferException
                            // first, so callers unwrapping the RuntimeException always find the
                            // same exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Leaves the switch; the method then returns DEFAULT_INSTANCE, and the parsed
                    // values are found in this instance, not in the return value.
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    // Breaks to the shared return of DEFAULT_INSTANCE after the switch.
                    break;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile PARSER is first read without a lock.
                    com.google.protobuf.Parser<SourceApp> parser = PARSER;
                    // Only when no parser exists yet is the class monitor taken and the field read
                    // again. At most one parser is stored even when several threads ask at once.
                    if (parser == null) {
                        synchronized (SourceApp.class) {
                            // This second read inside the lock sees a parser stored by a thread
                            // that held the lock earlier.
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<SourceApp>(
                                        DEFAULT_INSTANCE);
                                // Writing to the volatile field publishes the fully constructed
                                // parser to other threads.
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    // Any operation not listed above throws UnsupportedOperationException.
                    throw new UnsupportedOperationException();
            }
            // Reached from the cases that break out of the switch.
            return DEFAULT_INSTANCE;
        }
        
        
        /**
         * The frozen template for this message type. It is the result of getDefaultInstance and of
         * ConfigRequest.getSourceApp when the field is unset, and the starting point for builders
         * and parsing.
         */
        public static final SourceApp DEFAULT_INSTANCE;
        static {
            // Built during class initialization, before any builder or parser of this type can
            // exist.
            DEFAULT_INSTANCE = new SourceApp();
            // Freezing it makes sure no code path can change the shared defaults that clearX
            // methods read from.
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        /**
         * Returns the same frozen instance on every call, so callers can compare against it by
         * reference, as ConfigRequest's merge methods do.
         */
        public static SourceApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        /**
         * Filled lazily by GET_PARSER. Every access goes through the volatile read, so other
         * threads see a parser only after it is fully constructed.
         */
        public static volatile com.google.protobuf.Parser<SourceApp> PARSER;
        
        /**
         * Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so the parser is
         * built on first use.
         */
        public static com.google.protobuf.Parser<SourceApp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    // ========== Device 消息定义 ==========
    public interface DeviceOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        
        /**
         * Enum fields come in pairs: the raw int stored on the wire, and a typed view that maps
         * numbers with no constant to UNRECOGNIZED.
         */
        int getTypeValue();
        DeviceType getType();
        
        int getOsValue();
        OS getOs();
        
        java.lang.String getOsVersion();
        
        com.google.protobuf.ByteString
                getOsVersionBytes();
        
        /**
         * An unsigned 32-bit value on the wire, read and written as a Java int.
         */
        int getApiLevel();
        
        java.lang.String getVendor();
        
        com.google.protobuf.ByteString
                getVendorBytes();
        
        java.lang.String getModel();
        
        com.google.protobuf.ByteString
                getModelBytes();
        
        java.lang.String getUserAgent();
        
        com.google.protobuf.ByteString
                getUserAgentBytes();
        
        /**
         * Like the other identifier strings below, this is plain text with no format check. Only
         * UTF-8 validity is enforced, and only by the byte setters and the parser.
         */
        java.lang.String getImei();
        
        com.google.protobuf.ByteString
                getImeiBytes();
        
        java.lang.String getMac();
        
        com.google.protobuf.ByteString
                getMacBytes();
        
        java.lang.String getAndroidId();
        
        com.google.protobuf.ByteString
                getAndroidIdBytes();
        
        java.lang.String getOaid();
        
        com.google.protobuf.ByteString
                getOaidBytes();
        
        java.lang.String getIdfa();
        
        com.google.protobuf.ByteString
                getIdfaBytes();
        
        java.lang.String getDhid();
        
        com.google.protobuf.ByteString
                getDhidBytes();
        
        /**
         * Screen width, height and density are independent ints; nothing here relates them to each
         * other or checks them against a range.
         */
        int getScreenWidth();
        
        int getScreenHeight();
        
        /**
         * Written as field 16, whose tag needs two bytes.
         */
        int getScreenDensity();
        
        java.lang.String getBootMark();
        
        com.google.protobuf.ByteString
                getBootMarkBytes();
        
        java.lang.String getUpdateMark();
        
        com.google.protobuf.ByteString
                getUpdateMarkBytes();
        
        /**
         * Carried as a string, not a number, so no conversion or validation happens in this class.
         */
        java.lang.String getBootTime();
        
        com.google.protobuf.ByteString
                getBootTimeBytes();
        
        java.lang.String getSysUpdateTime();
        
        com.google.protobuf.ByteString
                getSysUpdateTimeBytes();
        
        java.lang.String getHwHmsVerCode();
        
        com.google.protobuf.ByteString
                getHwHmsVerCodeBytes();
        
        java.lang.String getHwAgVerCode();
        
        com.google.protobuf.ByteString
                getHwAgVerCodeBytes();
    }
    
    /**
     * <pre>
     * 设备信息
     * </pre>
     *
     * Protobuf type {@code Device}
     */
    public static final class Device extends
            com.google.protobuf.GeneratedMessageLite<
                    Device, Device.Builder> implements
            DeviceOrBuilder {
        /**
         * type_ and os_ start at 0, the number of their UNSPECIFIED constants, which writeTo
         * omits. Every string field starts empty, and the remaining int fields rely on Java's zero
         * default.
         */
        public Device() {
            // Setting 0 explicitly keeps the start state equal to DEVICE_TYPE_UNSPECIFIED, the
            // value the writeTo check compares against.
            type_ = 0;
            os_ = 0;
            osVersion_ = "";
            vendor_ = "";
            model_ = "";
            userAgent_ = "";
            imei_ = "";
            mac_ = "";
            androidId_ = "";
            oaid_ = "";
            idfa_ = "";
            dhid_ = "";
            bootMark_ = "";
            updateMark_ = "";
            bootTime_ = "";
            sysUpdateTime_ = "";
            hwHmsVerCode_ = "";
            hwAgVerCode_ = "";
        }
        
        /**
         * Field 1 is encoded as a varint enum, tag 8.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Stores the raw enum number rather than a constant, so values this code does not know
         * survive parsing and re-serialization.
         */
        public int type_;
        @java.lang.Override
        public int getTypeValue() {
            return type_;
        }
        @java.lang.Override
        public DeviceType getType() {
            // forNumber returns null for numbers that have no constant.
            DeviceType result = DeviceType.forNumber(type_);
            // That null case is reported as UNRECOGNIZED. For type_ = 9, getType returns
            // UNRECOGNIZED, while getTypeValue still returns 9 and writeTo still writes 9.
            return result == null ? DeviceType.UNRECOGNIZED : result;
        }
        private void setType(DeviceType value) {
            // A null enum argument throws NullPointerException before type_ changes.
            value.getClass();
            type_ = value.getNumber();
            
        }
        /**
         * Accepts any int without checking it against DeviceType. A number such as 7 is stored as
         * given, and getType then reports UNRECOGNIZED for it.
         */
        private void setTypeValue(int value) {
            type_ = value;
        }
        private void clearType() {
            
            // 0 equals DEVICE_TYPE_UNSPECIFIED, so after clearing, getType returns that constant
            // and writeTo leaves out field 1.
            type_ = 0;
        }
        
        /**
         * Field 2, varint enum, tag 16.
         */
        public static final int OS_FIELD_NUMBER = 2;
        public int os_;
        @java.lang.Override
        public int getOsValue() {
            return os_;
        }
        @java.lang.Override
        public OS getOs() {
            // Maps os_ through OS.forNumber; any number outside 0 to 3 comes back as UNRECOGNIZED.
            OS result = OS.forNumber(os_);
            return result == null ? OS.UNRECOGNIZED : result;
        }
        private void setOs(OS value) {
            value.getClass();
            os_ = value.getNumber();
            
        }
        /**
         * Stores the raw number without checking it against OS, like setTypeValue.
         */
        private void setOsValue(int value) {
            os_ = value;
        }
        private void clearOs() {
            
            os_ = 0;
        }
        
        /**
         * Field 3, length-delimited, tag 26.
         */
        public static final int OS_VERSION_FIELD_NUMBER = 3;
        public java.lang.String osVersion_;
        @java.lang.Override
        public java.lang.String getOsVersion() {
            return osVersion_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getOsVersionBytes() {
            // Encodes osVersion_ to UTF-8 on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
        }
        private void setOsVersion(
                java.lang.String value) {
            value.getClass();
            
            osVersion_ = value;
        }
        private void clearOsVersion() {
            
            // Resets to the empty string from the default instance.
            osVersion_ = getDefaultInstance().getOsVersion();
        }
        private void setOsVersionBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            // Invalid UTF-8 throws IllegalArgumentException, leaving osVersion_ unchanged.
            checkByteStringIsUtf8(value);
            osVersion_ = value.toStringUtf8();
        }
        
        /**
         * Field 4, varint, tag 32.
         */
        public static final int API_LEVEL_FIELD_NUMBER = 4;
        public int apiLevel_;
        @java.lang.Override
        public int getApiLevel() {
            return apiLevel_;
        }
        /**
         * No range check: any int is stored, and 0 is treated as unset on the wire.
         */
        private void setApiLevel(int value) {

            apiLevel_ = value;
        }
        private void clearApiLevel() {
            
            apiLevel_ = 0;
        }
        
        /**
         * Field 5, length-delimited, tag 42.
         */
        public static final int VENDOR_FIELD_NUMBER = 5;
        public java.lang.String vendor_;
        @java.lang.Override
        public java.lang.String getVendor() {
            return vendor_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getVendorBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(vendor_);
        }
        private void setVendor(
                java.lang.String value) {
            value.getClass();
            
            vendor_ = value;
        }
        private void clearVendor() {
            
            vendor_ = getDefaultInstance().getVendor();
        }
        private void setVendorBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            vendor_ = value.toStringUtf8();
        }
        
        /**
         * Field 6, length-delimited, tag 50.
         */
        public static final int MODEL_FIELD_NUMBER = 6;
        public java.lang.String model_;
        @java.lang.Override
        public java.lang.String getModel() {
            return model_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getModelBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(model_);
        }
        private void setModel(
                java.lang.String value) {
            value.getClass();
            
            model_ = value;
        }
        private void clearModel() {
            
            model_ = getDefaultInstance().getModel();
        }
        private void setModelBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            model_ = value.toStringUtf8();
        }
        
        /**
         * Field 7, length-delimited, tag 58. A long text gets a multi-byte length prefix: 200
         * bytes of text costs 1 tag byte, 2 length bytes and 200 payload bytes.
         */
        public static final int USER_AGENT_FIELD_NUMBER = 7;
        public java.lang.String userAgent_;
        @java.lang.Override
        public java.lang.String getUserAgent() {
            return userAgent_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getUserAgentBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(userAgent_);
        }
        private void setUserAgent(
                java.lang.String value) {
            value.getClass();
            
            // Stores the reference unchanged once the null check has passed.
            userAgent_ = value;
        }
        private void clearUserAgent() {
            
            userAgent_ = getDefaultInstance().getUserAgent();
        }
        private void setUserAgentBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            userAgent_ = value.toStringUtf8();
        }
        
        /**
         * Field 8, length-delimited, tag 66.
         */
        public static final int IMEI_FIELD_NUMBER = 8;
        public java.lang.String imei_;
        @java.lang.Override
        public java.lang.String getImei() {
            return imei_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getImeiBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(imei_);
        }
        private void setImei(
                java.lang.String value) {
            value.getClass();
            
            imei_ = value;
        }
        private void clearImei() {
            
            imei_ = getDefaultInstance().getImei();
        }
        private void setImeiBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            imei_ = value.toStringUtf8();
        }
        
        /**
         * Field 9, length-delimited, tag 74.
         */
        public static final int MAC_FIELD_NUMBER = 9;
        public java.lang.String mac_;
        @java.lang.Override
        public java.lang.String getMac() {
            return mac_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getMacBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(mac_);
        }
        private void setMac(
                java.lang.String value) {
            value.getClass();
            
            mac_ = value;
        }
        private void clearMac() {
            
            mac_ = getDefaultInstance().getMac();
        }
        private void setMacBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            mac_ = value.toStringUtf8();
        }
        
        /**
         * Field 10, length-delimited, tag 82.
         */
        public static final int ANDROID_ID_FIELD_NUMBER = 10;
        public java.lang.String androidId_;
        @java.lang.Override
        public java.lang.String getAndroidId() {
            return androidId_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getAndroidIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(androidId_);
        }
        private void setAndroidId(
                java.lang.String value) {
            value.getClass();
            
            androidId_ = value;
        }
        private void clearAndroidId() {
            
            androidId_ = getDefaultInstance().getAndroidId();
        }
        private void setAndroidIdBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            androidId_ = value.toStringUtf8();
        }
        
        /**
         * Field 11, length-delimited, tag 90.
         */
        public static final int OAID_FIELD_NUMBER = 11;
        public java.lang.String oaid_;
        @java.lang.Override
        public java.lang.String getOaid() {
            return oaid_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getOaidBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(oaid_);
        }
        private void setOaid(
                java.lang.String value) {
            value.getClass();
            
            oaid_ = value;
        }
        private void clearOaid() {
            
            oaid_ = getDefaultInstance().getOaid();
        }
        private void setOaidBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            oaid_ = value.toStringUtf8();
        }
        
        /**
         * Field 12, length-delimited, tag 98.
         */
        public static final int IDFA_FIELD_NUMBER = 12;
        public java.lang.String idfa_;
        @java.lang.Override
        public java.lang.String getIdfa() {
            return idfa_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getIdfaBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(idfa_);
        }
        private void setIdfa(
                java.lang.String value) {
            value.getClass();
            
            idfa_ = value;
        }
        private void clearIdfa() {
            
            idfa_ = getDefaultInstance().getIdfa();
        }
        private void setIdfaBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            idfa_ = value.toStringUtf8();
        }
        
        /**
         * Field 13, length-delimited, tag 106.
         */
        public static final int DHID_FIELD_NUMBER = 13;
        public java.lang.String dhid_;
        @java.lang.Override
        public java.lang.String getDhid() {
            return dhid_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getDhidBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(dhid_);
        }
        private void setDhid(
                java.lang.String value) {
            value.getClass();
            
            dhid_ = value;
        }
        private void clearDhid() {
            
            dhid_ = getDefaultInstance().getDhid();
        }
        private void setDhidBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            dhid_ = value.toStringUtf8();
        }
        
        /**
         * Field 14, varint, tag 112, the highest varint tag that still fits in one byte.
         */
        public static final int SCREEN_WIDTH_FIELD_NUMBER = 14;
        public int screenWidth_;
        @java.lang.Override
        public int getScreenWidth() {
            return screenWidth_;
        }
        /**
         * Any int is accepted; a width of 1080 is written as two varint bytes, 3 bytes with the
         * tag.
         */
        private void setScreenWidth(int value) {

            screenWidth_ = value;
        }
        private void clearScreenWidth() {
            
            screenWidth_ = 0;
        }
        
        /**
         * Field 15, varint, tag 120.
         */
        public static final int SCREEN_HEIGHT_FIELD_NUMBER = 15;
        public int screenHeight_;
        @java.lang.Override
        public int getScreenHeight() {
            return screenHeight_;
        }
        private void setScreenHeight(int value) {

            screenHeight_ = value;
        }
        private void clearScreenHeight() {
            
            screenHeight_ = 0;
        }
        
        /**
         * Field 16, varint, tag 128. This is the first tag that needs two varint bytes (0x80
         * 0x01), so the field costs one more byte than fields 1 to 15.
         */
        public static final int SCREEN_DENSITY_FIELD_NUMBER = 16;
        public int screenDensity_;
        @java.lang.Override
        public int getScreenDensity() {
            return screenDensity_;
        }
        private void setScreenDensity(int value) {

            screenDensity_ = value;
        }
        private void clearScreenDensity() {
            
            screenDensity_ = 0;
        }
        
        /**
         * Field 18, length-delimited, tag 146. Number 17 is not used by this message; a field 17
         * in the input reaches the parser's default branch and is skipped.
         */
        public static final int BOOT_MARK_FIELD_NUMBER = 18;
        public java.lang.String bootMark_;
        @java.lang.Override
        public java.lang.String getBootMark() {
            return bootMark_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getBootMarkBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(bootMark_);
        }
        private void setBootMark(
                java.lang.String value) {
            value.getClass();
            
            bootMark_ = value;
        }
        private void clearBootMark() {
            
            bootMark_ = getDefaultInstance().getBootMark();
        }
        private void setBootMarkBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            bootMark_ = value.toStringUtf8();
        }
        
        /**
         * Field 19, length-delimited, tag 154.
         */
        public static final int UPDATE_MARK_FIELD_NUMBER = 19;
        public java.lang.String updateMark_;
        @java.lang.Override
        public java.lang.String getUpdateMark() {
            return updateMark_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getUpdateMarkBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(updateMark_);
        }
        private void setUpdateMark(
                java.lang.String value) {
            value.getClass();
            
            updateMark_ = value;
        }
        private void clearUpdateMark() {
            
            updateMark_ = getDefaultInstance().getUpdateMark();
        }
        private void setUpdateMarkBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            updateMark_ = value.toStringUtf8();
        }
        
        /**
         * Field 20, length-delimited, tag 162. The value is text and is passed through as is.
         */
        public static final int BOOT_TIME_FIELD_NUMBER = 20;
        public java.lang.String bootTime_;
        @java.lang.Override
        public java.lang.String getBootTime() {
            return bootTime_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getBootTimeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(bootTime_);
        }
        private void setBootTime(
                java.lang.String value) {
            value.getClass();
            
            bootTime_ = value;
        }
        private void clearBootTime() {
            
            bootTime_ = getDefaultInstance().getBootTime();
        }
        private void setBootTimeBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            bootTime_ = value.toStringUtf8();
        }
        
        /**
         * Field 21, length-delimited, tag 170.
         */
        public static final int SYS_UPDATE_TIME_FIELD_NUMBER = 21;
        public java.lang.String sysUpdateTime_;
        @java.lang.Override
        public java.lang.String getSysUpdateTime() {
            return sysUpdateTime_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getSysUpdateTimeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(sysUpdateTime_);
        }
        private void setSysUpdateTime(
                java.lang.String value) {
            value.getClass();
            
            sysUpdateTime_ = value;
        }
        private void clearSysUpdateTime() {
            
            sysUpdateTime_ = getDefaultInstance().getSysUpdateTime();
        }
        private void setSysUpdateTimeBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            sysUpdateTime_ = value.toStringUtf8();
        }
        
        /**
         * Field 22, length-delimited, tag 178.
         */
        public static final int HW_HMS_VER_CODE_FIELD_NUMBER = 22;
        public java.lang.String hwHmsVerCode_;
        @java.lang.Override
        public java.lang.String getHwHmsVerCode() {
            return hwHmsVerCode_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getHwHmsVerCodeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(hwHmsVerCode_);
        }
        private void setHwHmsVerCode(
                java.lang.String value) {
            value.getClass();
            
            hwHmsVerCode_ = value;
        }
        private void clearHwHmsVerCode() {
            
            hwHmsVerCode_ = getDefaultInstance().getHwHmsVerCode();
        }
        private void setHwHmsVerCodeBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            hwHmsVerCode_ = value.toStringUtf8();
        }
        
        /**
         * Field 23, length-delimited, tag 186, the highest field number in this message.
         */
        public static final int HW_AG_VER_CODE_FIELD_NUMBER = 23;
        public java.lang.String hwAgVerCode_;
        @java.lang.Override
        public java.lang.String getHwAgVerCode() {
            return hwAgVerCode_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getHwAgVerCodeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(hwAgVerCode_);
        }
        private void setHwAgVerCode(
                java.lang.String value) {
            value.getClass();
            
            hwAgVerCode_ = value;
        }
        private void clearHwAgVerCode() {
            
            hwAgVerCode_ = getDefaultInstance().getHwAgVerCode();
        }
        private void setHwAgVerCodeBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            // Decodes only after the UTF-8 check above has passed.
            hwAgVerCode_ = value.toStringUtf8();
        }
        
        /**
         * Writes up to twenty-two fields in number order, skipping each one that holds its
         * default. For enums the default is the UNSPECIFIED number 0.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The check compares with DEVICE_TYPE_UNSPECIFIED's number rather than a literal 0;
            // both are 0, matching the "!= 0" test in VISIT.
            if (type_ != DeviceType.DEVICE_TYPE_UNSPECIFIED.getNumber()) {
                // writeEnum encodes the number as a signed 32-bit varint: 2 takes one byte, while
                // a negative number takes ten.
                output.writeEnum(1, type_);
            }
            if (os_ != OS.OS_UNSPECIFIED.getNumber()) {
                output.writeEnum(2, os_);
            }
            if (!osVersion_.isEmpty()) {
                output.writeString(3, getOsVersion());
            }
            // apiLevel_ is written as unsigned, unlike the enums above, so -1 costs five bytes
            // here instead of ten.
            if (apiLevel_ != 0) {
                output.writeUInt32(4, apiLevel_);
            }
            if (!vendor_.isEmpty()) {
                output.writeString(5, getVendor());
            }
            if (!model_.isEmpty()) {
                output.writeString(6, getModel());
            }
            if (!userAgent_.isEmpty()) {
                output.writeString(7, getUserAgent());
            }
            if (!imei_.isEmpty()) {
                output.writeString(8, getImei());
            }
            if (!mac_.isEmpty()) {
                output.writeString(9, getMac());
            }
            if (!androidId_.isEmpty()) {
                output.writeString(10, getAndroidId());
            }
            if (!oaid_.isEmpty()) {
                output.writeString(11, getOaid());
            }
            if (!idfa_.isEmpty()) {
                output.writeString(12, getIdfa());
            }
            if (!dhid_.isEmpty()) {
                output.writeString(13, getDhid());
            }
            // Fields 14 to 16 are written back to back; a screen of 1080 x 2340 with density 480
            // adds 3 + 3 + 4 = 10 bytes.
            if (screenWidth_ != 0) {
                output.writeUInt32(14, screenWidth_);
            }
            if (screenHeight_ != 0) {
                output.writeUInt32(15, screenHeight_);
            }
            // Field 16 is the first with a two-byte tag, which computeUInt32Size accounts for
            // below.
            if (screenDensity_ != 0) {
                output.writeUInt32(16, screenDensity_);
            }
            if (!bootMark_.isEmpty()) {
                // Fields 18 to 23 all use two-byte tags; 146, for example, is written as 0x92
                // 0x01.
                output.writeString(18, getBootMark());
            }
            if (!updateMark_.isEmpty()) {
                output.writeString(19, getUpdateMark());
            }
            if (!bootTime_.isEmpty()) {
                output.writeString(20, getBootTime());
            }
            if (!sysUpdateTime_.isEmpty()) {
                output.writeString(21, getSysUpdateTime());
            }
            if (!hwHmsVerCode_.isEmpty()) {
                output.writeString(22, getHwHmsVerCode());
            }
            if (!hwAgVerCode_.isEmpty()) {
                // Last field written, so an all-defaults Device still writes nothing.
                output.writeString(23, getHwAgVerCode());
            }
        }
        
        /**
         * Mirrors writeTo branch for branch. For example, DEVICE_TYPE_PHONE (1) plus model_ = "X"
         * gives computeEnumSize(1, 1) = 2 plus computeStringSize(6, "X") = 3, 5 bytes in total.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Each branch here must stay in step with the matching branch in writeTo, or
            // writeMessage in ConfigRequest would write a wrong length prefix.
            if (type_ != DeviceType.DEVICE_TYPE_UNSPECIFIED.getNumber()) {
                // A one-byte enum number costs 2 bytes with its tag.
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            if (os_ != OS.OS_UNSPECIFIED.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, os_);
            }
            if (!osVersion_.isEmpty()) {
                // An osVersion_ of "13" adds 1 + 1 + 2 = 4 bytes.
                size += CodedOutputStream.computeStringSize(3, getOsVersion());
            }
            if (apiLevel_ != 0) {
                size += CodedOutputStream.computeUInt32Size(4, apiLevel_);
            }
            if (!vendor_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getVendor());
            }
            if (!model_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getModel());
            }
            if (!userAgent_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getUserAgent());
            }
            if (!imei_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getImei());
            }
            if (!mac_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, getMac());
            }
            if (!androidId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, getAndroidId());
            }
            if (!oaid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(11, getOaid());
            }
            if (!idfa_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(12, getIdfa());
            }
            if (!dhid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(13, getDhid());
            }
            if (screenWidth_ != 0) {
                size += CodedOutputStream.computeUInt32Size(14, screenWidth_);
            }
            if (screenHeight_ != 0) {
                size += CodedOutputStream.computeUInt32Size(15, screenHeight_);
            }
            if (screenDensity_ != 0) {
                // For density 480: 2 tag bytes plus 2 varint bytes, 4 in total.
                size += CodedOutputStream.computeUInt32Size(16, screenDensity_);
            }
            if (!bootMark_.isEmpty()) {
                // Two-byte tags continue from here: a bootMark_ of 36 ASCII characters costs 2 + 1
                // + 36 = 39 bytes.
                size += CodedOutputStream.computeStringSize(18, getBootMark());
            }
            if (!updateMark_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(19, getUpdateMark());
            }
            if (!bootTime_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(20, getBootTime());
            }
            if (!sysUpdateTime_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(21, getSysUpdateTime());
            }
            if (!hwHmsVerCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(22, getHwHmsVerCode());
            }
            if (!hwAgVerCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(23, getHwAgVerCode());
            }
            // The cached size is used again when a ConfigRequest containing this Device is
            // measured or written.
            memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * Parses one Device from a complete ByteString; unknown fields, including field 17, are
         * dropped.
         */
        public static Device parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Device parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Device parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Device parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Device parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Device parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * The delimited form reads a varint length and then exactly that many bytes.
         */
        public static Device parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Device parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Device parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Device parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        /**
         * Returns a builder whose fields all start at their defaults.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * The copy produced from prototype is the builder's own; changes to it never reach
         * prototype.
         */
        public static Builder newBuilder(Device prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        /**
         * <pre>
         * 设备信息
         * </pre>
         *
         * Protobuf type {@code Device}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Device, Builder> implements
                DeviceOrBuilder {
            // Construct using Device.newBuilder()
            public Builder() {
                // Like the other builders, it gives DEFAULT_INSTANCE to the base class as the
                // template for its working instance.
                super(DEFAULT_INSTANCE);
            }
            
            
            @java.lang.Override
            public int getTypeValue() {
                // Returns the raw number, even when it has no DeviceType constant.
                return instance.getTypeValue();
            }
            /**
             * The raw-number setter lets callers forward a number received from elsewhere without
             * mapping it to a constant first.
             */
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            @java.lang.Override
            public DeviceType getType() {
                // Returns UNRECOGNIZED for numbers without a constant, as the message getter does.
                return instance.getType();
            }
            /**
             * A null argument throws NullPointerException from the instance setter, after
             * copyOnWrite has already run.
             */
            public Builder setType(DeviceType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * Returns type to DEVICE_TYPE_UNSPECIFIED (0).
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
            
            @java.lang.Override
            public int getOsValue() {
                return instance.getOsValue();
            }
            /**
             * Accepts any int for os, mirroring setTypeValue.
             */
            public Builder setOsValue(int value) {
                copyOnWrite();
                instance.setOsValue(value);
                return this;
            }
            @java.lang.Override
            public OS getOs() {
                return instance.getOs();
            }
            /**
             * Stores the constant's number, for example OS_IOS stores 2.
             */
            public Builder setOs(OS value) {
                copyOnWrite();
                instance.setOs(value);
                return this;
            }
            public Builder clearOs() {
                copyOnWrite();
                instance.clearOs();
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getOsVersion() {
                return instance.getOsVersion();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getOsVersionBytes() {
                return instance.getOsVersionBytes();
            }
            public Builder setOsVersion(
                    java.lang.String value) {
                copyOnWrite();
                instance.setOsVersion(value);
                return this;
            }
            public Builder clearOsVersion() {
                copyOnWrite();
                instance.clearOsVersion();
                return this;
            }
            public Builder setOsVersionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOsVersionBytes(value);
                return this;
            }
            
            @java.lang.Override
            public int getApiLevel() {
                return instance.getApiLevel();
            }
            /**
             * Any int is accepted; 0 leaves field 4 out of the output.
             */
            public Builder setApiLevel(int value) {
                copyOnWrite();
                instance.setApiLevel(value);
                return this;
            }
            public Builder clearApiLevel() {
                copyOnWrite();
                instance.clearApiLevel();
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getVendor() {
                return instance.getVendor();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getVendorBytes() {
                return instance.getVendorBytes();
            }
            public Builder setVendor(
                    java.lang.String value) {
                copyOnWrite();
                instance.setVendor(value);
                return this;
            }
            public Builder clearVendor() {
                copyOnWrite();
                instance.clearVendor();
                return this;
            }
            public Builder setVendorBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setVendorBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getModel() {
                return instance.getModel();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getModelBytes() {
                return instance.getModelBytes();
            }
            public Builder setModel(
                    java.lang.String value) {
                copyOnWrite();
                instance.setModel(value);
                return this;
            }
            public Builder clearModel() {
                copyOnWrite();
                instance.clearModel();
                return this;
            }
            public Builder setModelBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setModelBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getUserAgent() {
                return instance.getUserAgent();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getUserAgentBytes() {
                return instance.getUserAgentBytes();
            }
            public Builder setUserAgent(
                    java.lang.String value) {
                // Each string setter copies the builder's instance first if build() has already
                // handed it out.
                copyOnWrite();
                instance.setUserAgent(value);
                return this;
            }
            public Builder clearUserAgent() {
                copyOnWrite();
                instance.clearUserAgent();
                return this;
            }
            public Builder setUserAgentBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUserAgentBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getImei() {
                return instance.getImei();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getImeiBytes() {
                return instance.getImeiBytes();
            }
            public Builder setImei(
                    java.lang.String value) {
                // A null argument throws NullPointerException; the previous value stays.
                copyOnWrite();
                instance.setImei(value);
                return this;
            }
            public Builder clearImei() {
                copyOnWrite();
                instance.clearImei();
                return this;
            }
            public Builder setImeiBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setImeiBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getMac() {
                return instance.getMac();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getMacBytes() {
                return instance.getMacBytes();
            }
            public Builder setMac(
                    java.lang.String value) {
                copyOnWrite();
                instance.setMac(value);
                return this;
            }
            public Builder clearMac() {
                copyOnWrite();
                instance.clearMac();
                return this;
            }
            public Builder setMacBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMacBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getAndroidId() {
                return instance.getAndroidId();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getAndroidIdBytes() {
                return instance.getAndroidIdBytes();
            }
            public Builder setAndroidId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAndroidId(value);
                return this;
            }
            public Builder clearAndroidId() {
                copyOnWrite();
                instance.clearAndroidId();
                return this;
            }
            public Builder setAndroidIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAndroidIdBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getOaid() {
                return instance.getOaid();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getOaidBytes() {
                return instance.getOaidBytes();
            }
            public Builder setOaid(
                    java.lang.String value) {
                copyOnWrite();
                instance.setOaid(value);
                return this;
            }
            public Builder clearOaid() {
                copyOnWrite();
                instance.clearOaid();
                return this;
            }
            public Builder setOaidBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOaidBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getIdfa() {
                return instance.getIdfa();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getIdfaBytes() {
                return instance.getIdfaBytes();
            }
            public Builder setIdfa(
                    java.lang.String value) {
                copyOnWrite();
                instance.setIdfa(value);
                return this;
            }
            public Builder clearIdfa() {
                copyOnWrite();
                instance.clearIdfa();
                return this;
            }
            public Builder setIdfaBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setIdfaBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getDhid() {
                return instance.getDhid();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getDhidBytes() {
                return instance.getDhidBytes();
            }
            public Builder setDhid(
                    java.lang.String value) {
                copyOnWrite();
                instance.setDhid(value);
                return this;
            }
            public Builder clearDhid() {
                copyOnWrite();
                instance.clearDhid();
                return this;
            }
            public Builder setDhidBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDhidBytes(value);
                return this;
            }
            
            @java.lang.Override
            public int getScreenWidth() {
                return instance.getScreenWidth();
            }
            /**
             * Setting 0 is equivalent to clearScreenWidth on the wire.
             */
            public Builder setScreenWidth(int value) {
                copyOnWrite();
                instance.setScreenWidth(value);
                return this;
            }
            public Builder clearScreenWidth() {
                copyOnWrite();
                instance.clearScreenWidth();
                return this;
            }
            
            @java.lang.Override
            public int getScreenHeight() {
                return instance.getScreenHeight();
            }
            /**
             * No check ties height to width; each is stored as given.
             */
            public Builder setScreenHeight(int value) {
                copyOnWrite();
                instance.setScreenHeight(value);
                return this;
            }
            public Builder clearScreenHeight() {
                copyOnWrite();
                instance.clearScreenHeight();
                return this;
            }
            
            @java.lang.Override
            public int getScreenDensity() {
                return instance.getScreenDensity();
            }
            /**
             * Any int density is stored; 0 means unset.
             */
            public Builder setScreenDensity(int value) {
                copyOnWrite();
                instance.setScreenDensity(value);
                return this;
            }
            public Builder clearScreenDensity() {
                copyOnWrite();
                instance.clearScreenDensity();
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getBootMark() {
                return instance.getBootMark();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getBootMarkBytes() {
                return instance.getBootMarkBytes();
            }
            /**
             * Field 18; the value carries a two-byte tag when serialized.
             */
            public Builder setBootMark(
                    java.lang.String value) {
                copyOnWrite();
                instance.setBootMark(value);
                return this;
            }
            public Builder clearBootMark() {
                copyOnWrite();
                instance.clearBootMark();
                return this;
            }
            public Builder setBootMarkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setBootMarkBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getUpdateMark() {
                return instance.getUpdateMark();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getUpdateMarkBytes() {
                return instance.getUpdateMarkBytes();
            }
            public Builder setUpdateMark(
                    java.lang.String value) {
                copyOnWrite();
                instance.setUpdateMark(value);
                return this;
            }
            public Builder clearUpdateMark() {
                copyOnWrite();
                instance.clearUpdateMark();
                return this;
            }
            public Builder setUpdateMarkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUpdateMarkBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getBootTime() {
                return instance.getBootTime();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getBootTimeBytes() {
                return instance.getBootTimeBytes();
            }
            public Builder setBootTime(
                    java.lang.String value) {
                copyOnWrite();
                instance.setBootTime(value);
                return this;
            }
            public Builder clearBootTime() {
                copyOnWrite();
                instance.clearBootTime();
                return this;
            }
            public Builder setBootTimeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setBootTimeBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getSysUpdateTime() {
                return instance.getSysUpdateTime();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getSysUpdateTimeBytes() {
                return instance.getSysUpdateTimeBytes();
            }
            public Builder setSysUpdateTime(
                    java.lang.String value) {
                // Stored as text, as in the message class.
                copyOnWrite();
                instance.setSysUpdateTime(value);
                return this;
            }
            public Builder clearSysUpdateTime() {
                copyOnWrite();
                instance.clearSysUpdateTime();
                return this;
            }
            public Builder setSysUpdateTimeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSysUpdateTimeBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getHwHmsVerCode() {
                return instance.getHwHmsVerCode();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getHwHmsVerCodeBytes() {
                return instance.getHwHmsVerCodeBytes();
            }
            public Builder setHwHmsVerCode(
                    java.lang.String value) {
                copyOnWrite();
                instance.setHwHmsVerCode(value);
                return this;
            }
            public Builder clearHwHmsVerCode() {
                copyOnWrite();
                instance.clearHwHmsVerCode();
                return this;
            }
            public Builder setHwHmsVerCodeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setHwHmsVerCodeBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getHwAgVerCode() {
                return instance.getHwAgVerCode();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getHwAgVerCodeBytes() {
                return instance.getHwAgVerCodeBytes();
            }
            public Builder setHwAgVerCode(
                    java.lang.String value) {
                // After this call, build() returns a Device that includes field 23 when the value
                // is non-empty.
                copyOnWrite();
                instance.setHwAgVerCode(value);
                return this;
            }
            public Builder clearHwAgVerCode() {
                copyOnWrite();
                instance.clearHwAgVerCode();
                return this;
            }
            public Builder setHwAgVerCodeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setHwAgVerCodeBytes(value);
                return this;
            }
        }
        // Dispatches the lifecycle operations requested by GeneratedMessageLite
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            // Same dispatch as in SourceApp, applied to Device's fields.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // The new instance has type_ and os_ at 0 and every string empty.
                    return new Device();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Enum fields are visited as plain ints, so merging copies raw numbers, including
                // ones without a constant.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Device other = (Device) arg1;
                    // A non-zero type_ in other replaces this one's; a zero type_ in other leaves
                    // it unchanged.
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    os_ = visitor.visitInt(os_ != 0, os_, other.os_ != 0, other.os_);
                    // Strings merge as in SourceApp: other's non-empty value wins.
                    osVersion_ = visitor.visitString(!osVersion_.isEmpty(), osVersion_,
                            !other.osVersion_.isEmpty(), other.osVersion_);
                    apiLevel_ = visitor.visitInt(apiLevel_ != 0, apiLevel_, other.apiLevel_ != 0, other.apiLevel_);
                    vendor_ = visitor.visitString(!vendor_.isEmpty(), vendor_, !other.vendor_.isEmpty(),
                            other.vendor_);
                    model_ = visitor.visitString(!model_.isEmpty(), model_, !other.model_.isEmpty(), other.model_);
                    userAgent_ = visitor.visitString(!userAgent_.isEmpty(), userAgent_,
                            !other.userAgent_.isEmpty(), other.userAgent_);
                    imei_ = visitor.visitString(!imei_.isEmpty(), imei_, !other.imei_.isEmpty(), other.imei_);
                    mac_ = visitor.visitString(!mac_.isEmpty(), mac_, !other.mac_.isEmpty(), other.mac_);
                    androidId_ = visitor.visitString(!androidId_.isEmpty(), androidId_,
                            !other.androidId_.isEmpty(), other.androidId_);
                    oaid_ = visitor.visitString(!oaid_.isEmpty(), oaid_, !other.oaid_.isEmpty(), other.oaid_);
                    idfa_ = visitor.visitString(!idfa_.isEmpty(), idfa_, !other.idfa_.isEmpty(), other.idfa_);
                    dhid_ = visitor.visitString(!dhid_.isEmpty(), dhid_, !other.dhid_.isEmpty(), other.dhid_);
                    // The three screen ints merge independently. Merging a Device with only
                    // screenWidth_ set changes only the width.
                    screenWidth_ = visitor.visitInt(screenWidth_ != 0, screenWidth_, other.screenWidth_ != 0,
                            other.screenWidth_);
                    screenHeight_ = visitor.visitInt(screenHeight_ != 0, screenHeight_, other.screenHeight_ != 0,
                            other.screenHeight_);
                    screenDensity_ = visitor.visitInt(screenDensity_ != 0, screenDensity_,
                            other.screenDensity_ != 0, other.screenDensity_);
                    bootMark_ = visitor.visitString(!bootMark_.isEmpty(), bootMark_, !other.bootMark_.isEmpty(),
                            other.bootMark_);
                    updateMark_ = visitor.visitString(!updateMark_.isEmpty(), updateMark_,
                            !other.updateMark_.isEmpty(), other.updateMark_);
                    bootTime_ = visitor.visitString(!bootTime_.isEmpty(), bootTime_, !other.bootTime_.isEmpty(),
                            other.bootTime_);
                    sysUpdateTime_ = visitor.visitString(!sysUpdateTime_.isEmpty(), sysUpdateTime_,
                            !other.sysUpdateTime_.isEmpty(), other.sysUpdateTime_);
                    hwHmsVerCode_ = visitor.visitString(!hwHmsVerCode_.isEmpty(), hwHmsVerCode_,
                            !other.hwHmsVerCode_.isEmpty(), other.hwHmsVerCode_);
                    hwAgVerCode_ = visitor.visitString(!hwAgVerCode_.isEmpty(), hwAgVerCode_,
                            !other.hwAgVerCode_.isEmpty(), other.hwAgVerCode_);
                    // Returns this so the runtime can use the visited instance directly.
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags above 127 take several varint bytes; readTag decodes them to
                            // the full int compared below.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a varint. readEnum returns the raw number
                                // without checking it against DeviceType.
                                case 8:
                                    type_ = input.readEnum();
                                    break;
                                case 16:
                                    // Tag 16 is field 2, os_, also kept as a raw number.
                                    os_ = input.readEnum();
                                    break;
                                // Tag 26 is field 3, read as a UTF-8 string.
                                case 26:
                                    osVersion_ = input.readStringRequireUtf8();
                                    break;
                                case 32:
                                    // Tag 32 is field 4, read as an unsigned 32-bit value into an
                                    // int.
                                    apiLevel_ = input.readUInt32();
                                    break;
                                case 42:
                                    vendor_ = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    model_ = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    userAgent_ = input.readStringRequireUtf8();
                                    break;
                                case 66:
                                    imei_ = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    mac_ = input.readStringRequireUtf8();
                                    break;
                                case 82:
                                    androidId_ = input.readStringRequireUtf8();
                                    break;
                                case 90:
                                    oaid_ = input.readStringRequireUtf8();
                                    break;
                                case 98:
                                    idfa_ = input.readStringRequireUtf8();
                                    break;
                                case 106:
                                    dhid_ = input.readStringRequireUtf8();
                                    break;
                                // Tags 112 and 120 are fields 14 and 15 as varints.
                                case 112:
                                    screenWidth_ = input.readUInt32();
                                    break;
                                case 120:
                                    screenHeight_ = input.readUInt32();
                                    break;
                                // Tag 128 is field 16 as a varint; the input encodes it as two
                                // bytes.
                                case 128:
                                    screenDensity_ = input.readUInt32();
                                    break;
                                // Tag 146 is field 18. No case for 136 or 138 (field 17) exists,
                                // so those reach the default branch.
                                case 146:
                                    bootMark_ = input.readStringRequireUtf8();
                                    break;
                                case 154:
                                    updateMark_ = input.readStringRequireUtf8();
                                    break;
                                case 162:
                                    bootTime_ = input.readStringRequireUtf8();
                                    break;
                                case 170:
                                    sysUpdateTime_ = input.readStringRequireUtf8();
                                    break;
                                case 178:
                                    hwHmsVerCode_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 186 is field 23, the last known field.
                                case 186:
                                    hwAgVerCode_ = input.readStringRequireUtf8();
                                    break;
                                // Skips unknown tags; an end-group tag stops the loop.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled Device travels with the exception for callers that
                            // want to inspect it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    // Leads to the final return of DEFAULT_INSTANCE.
                    break;
                }
                case GET_PARSER: {
                    // Lazy, thread-safe creation of the single parser, as in SourceApp.
                    com.google.protobuf.Parser<Device> parser = PARSER;
                    if (parser == null) {
                        synchronized (Device.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<Device>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    // Operations not listed above throw UnsupportedOperationException.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
        
        
        /**
         * Frozen template returned by ConfigRequest.getDevice when no Device is set.
         */
        public static final Device DEFAULT_INSTANCE;
        static {
            // Created during class initialization; the freeze call below follows at once.
            DEFAULT_INSTANCE = new Device();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static Device getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        /**
         * Starts as null and is filled on the first GET_PARSER request.
         */
        public static volatile com.google.protobuf.Parser<Device> PARSER;
        
        /**
         * Builds the parser on first use through GET_PARSER.
         */
        public static com.google.protobuf.Parser<Device> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    // ========== Network 消息定义 ==========
    public interface NetworkOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        
        /**
         * Network type as a raw number plus its typed view.
         */
        int getTypeValue();
        NetType getType();
        
        /**
         * Carrier as a raw number plus its typed view; unknown numbers map to UNRECOGNIZED.
         */
        int getCarrierValue();
        Carrier getCarrier();
        
        /**
         * Free text; only UTF-8 validity is checked.
         */
        java.lang.String getWifiSsid();
        
        com.google.protobuf.ByteString
                getWifiSsidBytes();
        
        /**
         * Text as well, not a parsed address.
         */
        java.lang.String getWifiMac();
        
        com.google.protobuf.ByteString
                getWifiMacBytes();
    }
    
    /**
     * <pre>
     * 网络信息
     * </pre>
     *
     * Protobuf type {@code Network}
     */
    public static final class Network extends
            com.google.protobuf.GeneratedMessageLite<
                    Network, Network.Builder> implements
            NetworkOrBuilder {
        /**
         * Both enums start at their UNSPECIFIED number 0, and both strings start empty, so a new
         * Network writes nothing.
         */
        public Network() {
            type_ = 0;
            carrier_ = 0;
            wifiSsid_ = "";
            wifiMac_ = "";
        }
        
        /**
         * Field 1, varint enum, tag 8.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Stores the raw number so unknown network types survive a parse and a write.
         */
        public int type_;
        @java.lang.Override
        public int getTypeValue() {
            return type_;
        }
        @java.lang.Override
        public NetType getType() {
            // Example: type_ = 6 maps to NET_TYPE_CELLULAR_4G; type_ = 8 has no constant and maps
            // to UNRECOGNIZED.
            NetType result = NetType.forNumber(type_);
            return result == null ? NetType.UNRECOGNIZED : result;
        }
        private void setType(NetType value) {
            value.getClass();
            type_ = value.getNumber();
            
        }
        /**
         * Stores any int unchecked.
         */
        private void setTypeValue(int value) {
            type_ = value;
        }
        private void clearType() {
            
            type_ = 0;
        }
        
        /**
         * Field 2, varint enum, tag 16.
         */
        public static final int CARRIER_FIELD_NUMBER = 2;
        public int carrier_;
        @java.lang.Override
        public int getCarrierValue() {
            return carrier_;
        }
        @java.lang.Override
        public Carrier getCarrier() {
            // Numbers 0 to 3 map to constants; any other number maps to UNRECOGNIZED.
            Carrier result = Carrier.forNumber(carrier_);
            return result == null ? Carrier.UNRECOGNIZED : result;
        }
        private void setCarrier(Carrier value) {
            value.getClass();
            carrier_ = value.getNumber();
            
        }
        /**
         * Stores any int unchecked, so numbers outside the Carrier constants are possible.
         */
        private void setCarrierValue(int value) {
            carrier_ = value;
        }
        private void clearCarrier() {
            
            carrier_ = 0;
        }
        
        /**
         * Field 3, length-delimited, tag 26.
         */
        public static final int WIFI_SSID_FIELD_NUMBER = 3;
        public java.lang.String wifiSsid_;
        @java.lang.Override
        public java.lang.String getWifiSsid() {
            return wifiSsid_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getWifiSsidBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(wifiSsid_);
        }
        private void setWifiSsid(
                java.lang.String value) {
            value.getClass();
            
            wifiSsid_ = value;
        }
        private void clearWifiSsid() {
            
            wifiSsid_ = getDefaultInstance().getWifiSsid();
        }
        /**
         * Only valid UTF-8 is accepted; a name containing other bytes must be converted to text
         * before it can be stored.
         */
        private void setWifiSsidBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            // Throws IllegalArgumentException on invalid UTF-8, leaving wifiSsid_ as it was.
            checkByteStringIsUtf8(value);
            wifiSsid_ = value.toStringUtf8();
        }
        
        /**
         * Field 4, length-delimited, tag 34.
         */
        public static final int WIFI_MAC_FIELD_NUMBER = 4;
        public java.lang.String wifiMac_;
        @java.lang.Override
        public java.lang.String getWifiMac() {
            return wifiMac_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getWifiMacBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(wifiMac_);
        }
        private void setWifiMac(
                java.lang.String value) {
            value.getClass();
            
            wifiMac_ = value;
        }
        private void clearWifiMac() {
            
            wifiMac_ = getDefaultInstance().getWifiMac();
        }
        private void setWifiMacBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            wifiMac_ = value.toStringUtf8();
        }
        
        /**
         * Example: NET_TYPE_WIFI (2) with every other field at its default writes two bytes, 0x08
         * 0x02.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Compares with NET_TYPE_UNSPECIFIED's number, 0.
            if (type_ != NetType.NET_TYPE_UNSPECIFIED.getNumber()) {
                output.writeEnum(1, type_);
            }
            // A carrier of 0 is omitted; the reader then sees CARRIER_UNSPECIFIED.
            if (carrier_ != Carrier.CARRIER_UNSPECIFIED.getNumber()) {
                output.writeEnum(2, carrier_);
            }
            if (!wifiSsid_.isEmpty()) {
                output.writeString(3, getWifiSsid());
            }
            if (!wifiMac_.isEmpty()) {
                output.writeString(4, getWifiMac());
            }
        }
        
        /**
         * Mirrors writeTo; the WIFI-only example above measures 2 bytes.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (type_ != NetType.NET_TYPE_UNSPECIFIED.getNumber()) {
                // Enum numbers 0 to 127 take one varint byte, so each set enum here costs 2 bytes.
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            if (carrier_ != Carrier.CARRIER_UNSPECIFIED.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, carrier_);
            }
            if (!wifiSsid_.isEmpty()) {
                // A wifiSsid_ of 8 ASCII characters costs 1 + 1 + 8 = 10 bytes.
                size += CodedOutputStream.computeStringSize(3, getWifiSsid());
            }
            if (!wifiMac_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getWifiMac());
            }
            memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * Parses one Network; fields above 4 are skipped.
         */
        public static Network parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Network parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Network parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Network parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Network parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Network parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Network parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Network parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Network parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Network parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        /**
         * Builder starting from all-default fields.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Network prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        /**
         * <pre>
         * 网络信息
         * </pre>
         *
         * Protobuf type {@code Network}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Network, Builder> implements
                NetworkOrBuilder {
            // Construct using Network.newBuilder()
            public Builder() {
                // Base builder templated on DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }
            
            
            @java.lang.Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }
            /**
             * Raw-number setter; the number is not checked against NetType.
             */
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            @java.lang.Override
            public NetType getType() {
                return instance.getType();
            }
            public Builder setType(NetType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
            
            @java.lang.Override
            public int getCarrierValue() {
                return instance.getCarrierValue();
            }
            /**
             * Raw-number setter for the carrier, also unchecked.
             */
            public Builder setCarrierValue(int value) {
                copyOnWrite();
                instance.setCarrierValue(value);
                return this;
            }
            @java.lang.Override
            public Carrier getCarrier() {
                return instance.getCarrier();
            }
            public Builder setCarrier(Carrier value) {
                copyOnWrite();
                instance.setCarrier(value);
                return this;
            }
            public Builder clearCarrier() {
                copyOnWrite();
                instance.clearCarrier();
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getWifiSsid() {
                return instance.getWifiSsid();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getWifiSsidBytes() {
                return instance.getWifiSsidBytes();
            }
            /**
             * Throws NullPointerException for null, after copyOnWrite has run.
             */
            public Builder setWifiSsid(
                    java.lang.String value) {
                copyOnWrite();
                instance.setWifiSsid(value);
                return this;
            }
            public Builder clearWifiSsid() {
                copyOnWrite();
                instance.clearWifiSsid();
                return this;
            }
            public Builder setWifiSsidBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setWifiSsidBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getWifiMac() {
                return instance.getWifiMac();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getWifiMacBytes() {
                return instance.getWifiMacBytes();
            }
            public Builder setWifiMac(
                    java.lang.String value) {
                copyOnWrite();
                instance.setWifiMac(value);
                return this;
            }
            public Builder clearWifiMac() {
                copyOnWrite();
                instance.clearWifiMac();
                return this;
            }
            public Builder setWifiMacBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setWifiMacBytes(value);
                return this;
            }
        }
        // Dispatches the lifecycle operations requested by GeneratedMessageLite
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            // Same dispatch pattern as the other messages.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Network();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Network other = (Network) arg1;
                    // Enum numbers merge as ints; a non-zero number in other wins.
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    carrier_ = visitor.visitInt(carrier_ != 0, carrier_, other.carrier_ != 0, other.carrier_);
                    // Strings merge with the "other non-empty wins" rule.
                    wifiSsid_ = visitor.visitString(!wifiSsid_.isEmpty(), wifiSsid_, !other.wifiSsid_.isEmpty(),
                            other.wifiSsid_);
                    wifiMac_ = visitor.visitString(!wifiMac_.isEmpty(), wifiMac_, !other.wifiMac_.isEmpty(),
                            other.wifiMac_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is the type enum, kept raw.
                                case 8:
                                    type_ = input.readEnum();
                                    break;
                                // Tag 16 is the carrier enum, kept raw.
                                case 16:
                                    carrier_ = input.readEnum();
                                    break;
                                // Tag 26 is the wifiSsid text, which must be valid UTF-8.
                                case 26:
                                    wifiSsid_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    wifiMac_ = input.readStringRequireUtf8();
                                    break;
                                // Unknown tags are skipped and not kept.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Lazy single parser creation with double-checked locking.
                    com.google.protobuf.Parser<Network> parser = PARSER;
                    if (parser == null) {
                        synchronized (Network.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<Network>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
        
        
        /**
         * Frozen defaults returned by ConfigRequest.getNetwork when unset.
         */
        public static final Network DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Network();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static Network getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        public static volatile com.google.protobuf.Parser<Network> PARSER;
        
        /**
         * Parser obtained through GET_PARSER on first use.
         */
        public static com.google.protobuf.Parser<Network> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    // ========== Geo 消息定义 ==========
    public interface GeoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        
        /**
         * Two doubles for the coordinates, plus a GeoType describing where they come from.
         */
        double getLongitude();
        
        double getLatitude();
        
        /**
         * Raw number and typed view for the coordinate source.
         */
        int getTypeValue();
        GeoType getType();
    }
    
    /**
     * <pre>
     * 经纬度信息
     * </pre>
     *
     * Protobuf type {@code Geo}
     */
    public static final class Geo extends
            com.google.protobuf.GeneratedMessageLite<
                    Geo, Geo.Builder> implements
            GeoOrBuilder {
        /**
         * Only type_ is set explicitly; the two doubles keep Java's default 0.0, which writeTo
         * treats as unset.
         */
        public Geo() {
            type_ = 0;
        }
        
        /**
         * Field 1 uses wire type 1 (fixed 64-bit), so its tag is (1 << 3) | 1 = 9.
         */
        public static final int LONGITUDE_FIELD_NUMBER = 1;
        /**
         * Stored as a plain double with no range restriction.
         */
        public double longitude_;
        @java.lang.Override
        public double getLongitude() {
            return longitude_;
        }
        /**
         * No check is made: values outside -180 to 180, infinities and NaN are all stored as
         * given. NaN is not equal to 0.0, so it is serialized.
         */
        private void setLongitude(double value) {

            longitude_ = value;
        }
        private void clearLongitude() {
            
            // 0D is the default, so cleared coordinates are left out of the output.
            longitude_ = 0D;
        }
        
        /**
         * Field 2, fixed 64-bit, tag 17.
         */
        public static final int LATITUDE_FIELD_NUMBER = 2;
        public double latitude_;
        @java.lang.Override
        public double getLatitude() {
            return latitude_;
        }
        /**
         * No range check, as with longitude.
         */
        private void setLatitude(double value) {

            latitude_ = value;
        }
        private void clearLatitude() {
            
            latitude_ = 0D;
        }
        
        /**
         * Field 3, varint enum, tag 24.
         */
        public static final int TYPE_FIELD_NUMBER = 3;
        public int type_;
        @java.lang.Override
        public int getTypeValue() {
            return type_;
        }
        @java.lang.Override
        public GeoType getType() {
            // Numbers 0 to 4 map to constants; any other number maps to UNRECOGNIZED.
            GeoType result = GeoType.forNumber(type_);
            return result == null ? GeoType.UNRECOGNIZED : result;
        }
        private void setType(GeoType value) {
            value.getClass();
            type_ = value.getNumber();
            
        }
        /**
         * Stores any int unchecked.
         */
        private void setTypeValue(int value) {
            type_ = value;
        }
        private void clearType() {
            
            type_ = 0;
        }
        
        /**
         * Writes longitude, latitude, then type, each only when it is not the default.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // A value of exactly 0.0, or -0.0, which compares equal, is omitted and reads back as
            // 0.0.
            if (longitude_ != 0.0) {
                output.writeDouble(1, longitude_);
            }
            if (latitude_ != 0.0) {
                output.writeDouble(2, latitude_);
            }
            // A coordinate source of GEO_TYPE_UNSPECIFIED (0) is omitted.
            if (type_ != GeoType.GEO_TYPE_UNSPECIFIED.getNumber()) {
                output.writeEnum(3, type_);
            }
        }
        
        /**
         * Example: both coordinates set and type 2 gives 9 + 9 + 2 = 20 bytes.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // computeDoubleSize is always 1 tag byte plus 8 fixed bytes, whatever the value.
            if (longitude_ != 0.0) {
                size += CodedOutputStream.computeDoubleSize(1, longitude_);
            }
            if (latitude_ != 0.0) {
                size += CodedOutputStream.computeDoubleSize(2, latitude_);
            }
            // A set type adds 2 bytes for any number from 1 to 127.
            if (type_ != GeoType.GEO_TYPE_UNSPECIFIED.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, type_);
            }
            // Caches 0, 2, 9, 11, 18 or 20 for typical combinations of set fields.
            memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * Parses a Geo; unknown tags are skipped.
         */
        public static Geo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Geo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Geo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Geo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Geo parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Geo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Geo parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Geo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Geo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Geo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        /**
         * Builder with both coordinates at 0.0 and type unspecified.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Geo prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        /**
         * <pre>
         * 经纬度信息
         * </pre>
         *
         * Protobuf type {@code Geo}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Geo, Builder> implements
                GeoOrBuilder {
            // Construct using Geo.newBuilder()
            public Builder() {
                // Base builder templated on DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }
            
            
            @java.lang.Override
            public double getLongitude() {
                return instance.getLongitude();
            }
            /**
             * Any double is accepted, and copyOnWrite runs first.
             */
            public Builder setLongitude(double value) {
                copyOnWrite();
                instance.setLongitude(value);
                return this;
            }
            public Builder clearLongitude() {
                copyOnWrite();
                instance.clearLongitude();
                return this;
            }
            
            @java.lang.Override
            public double getLatitude() {
                return instance.getLatitude();
            }
            public Builder setLatitude(double value) {
                copyOnWrite();
                instance.setLatitude(value);
                return this;
            }
            public Builder clearLatitude() {
                copyOnWrite();
                instance.clearLatitude();
                return this;
            }
            
            @java.lang.Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }
            /**
             * Raw-number setter for the type, not checked against GeoType.
             */
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            @java.lang.Override
            public GeoType getType() {
                return instance.getType();
            }
            /**
             * Stores the constant's number; a null argument throws NullPointerException.
             */
            public Builder setType(GeoType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
        }
        // Dispatches the lifecycle operations requested by GeneratedMessageLite
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            // Same dispatch pattern as the other messages.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Geo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Geo other = (Geo) arg1;
                    // visitDouble uses "!= 0.0" as the presence test, so merging an other with a
                    // longitude of 0.0 keeps this message's longitude.
                    longitude_ = visitor.visitDouble(longitude_ != 0.0, longitude_, other.longitude_ != 0.0,
                            other.longitude_);
                    latitude_ = visitor.visitDouble(latitude_ != 0.0, latitude_, other.latitude_ != 0.0,
                            other.latitude_);
                    // The type merges as an int.
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 9 is field 1 with wire type 1. readDouble consumes exactly
                                // eight bytes.
                                case 9:
                                    longitude_ = input.readDouble();
                                    break;
                                case 17:
                                    // Tag 17 is field 2, read the same way.
                                    latitude_ = input.readDouble();
                                    break;
                                // Tag 24 is field 3 as a varint enum, kept raw.
                                case 24:
                                    type_ = input.readEnum();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Lazy single parser creation.
                    com.google.protobuf.Parser<Geo> parser = PARSER;
                    if (parser == null) {
                        synchronized (Geo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<Geo>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
        
        
        /**
         * Frozen defaults returned by ConfigRequest.getGeo when unset.
         */
        public static final Geo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Geo();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static Geo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        public static volatile com.google.protobuf.Parser<Geo> PARSER;
        
        /**
         * Parser built on first use.
         */
        public static com.google.protobuf.Parser<Geo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    // ========== ConfigRequest 消息定义 ==========
    public interface ConfigRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        
        /**
         * The timestamp is an unsigned 64-bit value on the wire, held in a Java long.
         */
        long getTimestamp();
        
        java.lang.String getDataVersion();
        
        com.google.protobuf.ByteString
                getDataVersionBytes();
        
        /**
         * Presence for message fields is tracked by null, unlike the scalar fields, whose presence
         * is inferred from their values.
         */
        boolean hasDevice();
        Device getDevice();
        
        boolean hasSourceApp();
        SourceApp getSourceApp();
        
        boolean hasNetwork();
        Network getNetwork();
        
        boolean hasGeo();
        Geo getGeo();
        
        /**
         * A text field written as field 7.
         */
        java.lang.String getTaichi();
        
        com.google.protobuf.ByteString
                getTaichiBytes();
    }
    
    /**
     * <pre>
     * 配置请求
     * </pre>
     *
     * Protobuf type {@code ConfigRequest}
     */
    public static final class ConfigRequest extends
            com.google.protobuf.GeneratedMessageLite<
                    ConfigRequest, ConfigRequest.Builder> implements
            ConfigRequestOrBuilder {
        /**
         * Sets both strings to empty. The four sub-message references stay null, meaning absent,
         * and the long defaults to 0.
         */
        public ConfigRequest() {
            dataVersion_ = "";
            taichi_ = "";
        }
        
        /**
         * Field 1, varint, tag 8.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        /**
         * Written as unsigned 64-bit; a negative long is written as ten bytes and reads back as
         * the same long.
         */
        public long timestamp_;
        @java.lang.Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * No check is made; 0 means unset on the wire.
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }
        private void clearTimestamp() {
            
            timestamp_ = 0L;
        }
        
        /**
         * Field 2, length-delimited, tag 18.
         */
        public static final int DATA_VERSION_FIELD_NUMBER = 2;
        public java.lang.String dataVersion_;
        @java.lang.Override
        public java.lang.String getDataVersion() {
            return dataVersion_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getDataVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(dataVersion_);
        }
        private void setDataVersion(
                java.lang.String value) {
            // A null argument throws NullPointerException before dataVersion_ changes.
            value.getClass();
            
            dataVersion_ = value;
        }
        private void clearDataVersion() {
            
            dataVersion_ = getDefaultInstance().getDataVersion();
        }
        private void setDataVersionBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            dataVersion_ = value.toStringUtf8();
        }
        
        /**
         * Field 3, length-delimited (an embedded message), tag 26.
         */
        public static final int DEVICE_FIELD_NUMBER = 3;
        /**
         * null means absent. hasDevice reports that, while getDevice substitutes the default
         * instance so callers never see null.
         */
        public Device device_;
        @java.lang.Override
        public boolean hasDevice() {
            // Returns true after setDevice even when the Device holds only defaults.
            return device_ != null;
        }
        @java.lang.Override
        public Device getDevice() {
            // Falls back to the frozen Device default, so chained reads like
            // getDevice().getModel() return "" instead of throwing.
            return device_ == null ? Device.getDefaultInstance() : device_;
        }
        /**
         * Stores the reference it is given; a null argument throws NullPointerException. Use
         * clearDevice to remove the field.
         */
        private void setDevice(Device value) {
            value.getClass();
            device_ = value;
            
        }
        /**
         * Stores the result of build(). Later changes made through the same builder go to a new
         * copy, so the stored Device does not change.
         */
        private void setDevice(
                Device.Builder builderForValue) {
            // build() does not fail here because Device has no required fields.
            device_ = builderForValue.build();
            
        }
        /**
         * Merges value into the current Device field by field, or takes value as is when there is
         * nothing to merge into. For example, a current model "A" merged with a value holding only
         * osVersion "10" yields a Device with both.
         */
        private void mergeDevice(Device value) {
            // When nothing is set, or when the current reference is the shared default, value is
            // stored directly, because merging into defaults would produce the same fields.
            if (device_ != null &&
                    device_ != Device.getDefaultInstance()) {
                // Where both Devices set the same field, value's setting wins; fields that are
                // empty or zero in value leave the current ones in place.
                device_ =
                    Device.newBuilder(device_).mergeFrom(value).buildPartial();
            } else {
                // In this branch the reference to value is stored as is, with no copy.
                device_ = value;
            }
            
        }
        /**
         * Setting the reference to null removes field 3 from the output and makes hasDevice false.
         */
        private void clearDevice() {  device_ = null;
            
        }
        
        /**
         * Field 4, embedded message, tag 34.
         */
        public static final int SOURCE_APP_FIELD_NUMBER = 4;
        public SourceApp sourceApp_;
        @java.lang.Override
        public boolean hasSourceApp() {
            return sourceApp_ != null;
        }
        @java.lang.Override
        public SourceApp getSourceApp() {
            // Returns the frozen SourceApp default when the field is unset.
            return sourceApp_ == null ? SourceApp.getDefaultInstance() : sourceApp_;
        }
        private void setSourceApp(SourceApp value) {
            value.getClass();
            sourceApp_ = value;
            
        }
        private void setSourceApp(
                SourceApp.Builder builderForValue) {
            sourceApp_ = builderForValue.build();
            
        }
        /**
         * Same merge rule as mergeDevice, applied to SourceApp.
         */
        private void mergeSourceApp(SourceApp value) {
            // An identity comparison with the default instance, not equals, so a separately built
            // all-defaults SourceApp goes through the merge branch.
            if (sourceApp_ != null &&
                    sourceApp_ != SourceApp.getDefaultInstance()) {
                sourceApp_ =
                    SourceApp.newBuilder(sourceApp_).mergeFrom(value).buildPartial();
            } else {
                sourceApp_ = value;
            }
            
        }
        /**
         * Clears the field by setting it to null; hasSourceApp then returns false.
         */
        private void clearSourceApp() {  sourceApp_ = null;
            
        }
        
        /**
         * Field 5, embedded message, tag 42.
         */
        public static final int NETWORK_FIELD_NUMBER = 5;
        public Network network_;
        @java.lang.Override
        public boolean hasNetwork() {
            return network_ != null;
        }
        @java.lang.Override
        public Network getNetwork() {
            // Returns the frozen Network default when unset.
            return network_ == null ? Network.getDefaultInstance() : network_;
        }
        private void setNetwork(Network value) {
            value.getClass();
            network_ = value;
            
        }
        private void setNetwork(
                Network.Builder builderForValue) {
            network_ = builderForValue.build();
            
        }
        /**
         * Field-by-field merge as above; a non-zero type or carrier in value replaces the current
         * one.
         */
        private void mergeNetwork(Network value) {
            if (network_ != null &&
                    network_ != Network.getDefaultInstance()) {
                network_ =
                    Network.newBuilder(network_).mergeFrom(value).buildPartial();
            } else {
                network_ = value;
            }
            
        }
        /**
         * Setting null removes field 5.
         */
        private void clearNetwork() {  network_ = null;
            
        }
        
        /**
         * Field 6, embedded message, tag 50.
         */
        public static final int GEO_FIELD_NUMBER = 6;
        public Geo geo_;
        @java.lang.Override
        public boolean hasGeo() {
            return geo_ != null;
        }
        @java.lang.Override
        public Geo getGeo() {
            // Returns the frozen Geo default when unset, with both coordinates at 0.0.
            return geo_ == null ? Geo.getDefaultInstance() : geo_;
        }
        private void setGeo(Geo value) {
            value.getClass();
            geo_ = value;
            
        }
        private void setGeo(
                Geo.Builder builderForValue) {
            geo_ = builderForValue.build();
            
        }
        /**
         * Merges coordinates and type; a coordinate of 0.0 in value does not overwrite a non-zero
         * current one.
         */
        private void mergeGeo(Geo value) {
            if (geo_ != null &&
                    geo_ != Geo.getDefaultInstance()) {
                geo_ =
                    Geo.newBuilder(geo_).mergeFrom(value).buildPartial();
            } else {
                geo_ = value;
            }
            
        }
        /**
         * Setting null removes field 6.
         */
        private void clearGeo() {  geo_ = null;
            
        }
        
        /**
         * Field 7, length-delimited, tag 58.
         */
        public static final int TAICHI_FIELD_NUMBER = 7;
        public java.lang.String taichi_;
        @java.lang.Override
        public java.lang.String getTaichi() {
            return taichi_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getTaichiBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(taichi_);
        }
        private void setTaichi(
                java.lang.String value) {
            value.getClass();
            
            taichi_ = value;
        }
        private void clearTaichi() {
            
            taichi_ = getDefaultInstance().getTaichi();
        }
        /**
         * The byte setter rejects invalid UTF-8 with IllegalArgumentException.
         */
        private void setTaichiBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            taichi_ = value.toStringUtf8();
        }
        
        /**
         * Sub-messages are written whenever their reference is non-null, even if every field
         * inside them is at its default. An empty Device set through setDevice costs 2 bytes (tag
         * 0x1A and length 0), and its presence survives parsing.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The presence test for the long is "!= 0L".
            if (timestamp_ != 0L) {
                // writeUInt64 encodes the long as an unsigned varint; 2^35, for example, takes six
                // bytes.
                output.writeUInt64(1, timestamp_);
            }
            if (!dataVersion_.isEmpty()) {
                output.writeString(2, getDataVersion());
            }
            // The presence test for message fields is the reference, not the content.
            if (device_ != null) {
                // writeMessage writes the tag, then the nested size as a varint, then the nested
                // bytes, so the nested getSerializedSize runs and its cache gets filled.
                output.writeMessage(3, getDevice());
            }
            if (sourceApp_ != null) {
                output.writeMessage(4, getSourceApp());
            }
            if (network_ != null) {
                output.writeMessage(5, getNetwork());
            }
            if (geo_ != null) {
                output.writeMessage(6, getGeo());
            }
            // The taichi string is written last, as field 7.
            if (!taichi_.isEmpty()) {
                output.writeString(7, getTaichi());
            }
        }
        
        /**
         * Mirrors writeTo. Nested message sizes come from their own cached getSerializedSize.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (timestamp_ != 0L) {
                // For timestamp_ = 2^35: 1 tag byte plus 6 varint bytes makes 7.
                size += CodedOutputStream.computeUInt64Size(1, timestamp_);
            }
            if (!dataVersion_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getDataVersion());
            }
            if (device_ != null) {
                // computeMessageSize is the tag plus the length varint plus the nested size. A
                // 130-byte Device costs 1 + 2 + 130 = 133 bytes.
                size += CodedOutputStream.computeMessageSize(3, getDevice());
            }
            if (sourceApp_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getSourceApp());
            }
            if (network_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getNetwork());
            }
            if (geo_ != null) {
                // A Geo with both coordinates and a type costs 1 + 1 + 20 = 22 bytes.
                size += CodedOutputStream.computeMessageSize(6, getGeo());
            }
            if (!taichi_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getTaichi());
            }
            memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * Parses a full ConfigRequest. Nested messages are parsed by their own parsers, so their
         * unknown fields are skipped as well.
         */
        public static ConfigRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConfigRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConfigRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConfigRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConfigRequest parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConfigRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed ConfigRequest from the stream.
         */
        public static ConfigRequest parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ConfigRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConfigRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConfigRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        /**
         * Builder starting with no sub-messages set.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * The copy includes the prototype's sub-message references. The nested messages themselves
         * are immutable, so sharing them is harmless.
         */
        public static Builder newBuilder(ConfigRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        /**
         * <pre>
         * 配置请求
         * </pre>
         *
         * Protobuf type {@code ConfigRequest}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ConfigRequest, Builder> implements
                ConfigRequestOrBuilder {
            // Construct using ConfigRequest.newBuilder()
            public Builder() {
                // Base builder templated on DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }
            
            
            @java.lang.Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * Any long is accepted, and copyOnWrite runs first.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getDataVersion() {
                return instance.getDataVersion();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getDataVersionBytes() {
                return instance.getDataVersionBytes();
            }
            public Builder setDataVersion(
                    java.lang.String value) {
                copyOnWrite();
                instance.setDataVersion(value);
                return this;
            }
            public Builder clearDataVersion() {
                copyOnWrite();
                instance.clearDataVersion();
                return this;
            }
            public Builder setDataVersionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDataVersionBytes(value);
                return this;
            }
            
            @java.lang.Override
            public boolean hasDevice() {
                // Reports the presence of the Device in the builder's current instance.
                return instance.hasDevice();
            }
            @java.lang.Override
            public Device getDevice() {
                return instance.getDevice();
            }
            /**
             * Stores the given Device; a null argument throws NullPointerException.
             */
            public Builder setDevice(Device value) {
                copyOnWrite();
                instance.setDevice(value);
                return this;
            }
            /**
             * Builds the given builder and stores the result.
             */
            public Builder setDevice(
                    Device.Builder builderForValue) {
                copyOnWrite();
                instance.setDevice(builderForValue);
                return this;
            }
            /**
             * Applies the merge rule of the message's mergeDevice to the builder's instance.
             */
            public Builder mergeDevice(Device value) {
                copyOnWrite();
                instance.mergeDevice(value);
                return this;
            }
            /**
             * Removes the Device from the builder's instance.
             */
            public Builder clearDevice() {  copyOnWrite();
                instance.clearDevice();
                return this;
            }
            
            @java.lang.Override
            public boolean hasSourceApp() {
                return instance.hasSourceApp();
            }
            @java.lang.Override
            public SourceApp getSourceApp() {
                return instance.getSourceApp();
            }
            public Builder setSourceApp(SourceApp value) {
                copyOnWrite();
                instance.setSourceApp(value);
                return this;
            }
            public Builder setSourceApp(
                    SourceApp.Builder builderForValue) {
                copyOnWrite();
                instance.setSourceApp(builderForValue);
                return this;
            }
            /**
             * Merges into the current SourceApp, or stores value directly when none is set.
             */
            public Builder mergeSourceApp(SourceApp value) {
                copyOnWrite();
                instance.mergeSourceApp(value);
                return this;
            }
            public Builder clearSourceApp() {  copyOnWrite();
                instance.clearSourceApp();
                return this;
            }
            
            @java.lang.Override
            public boolean hasNetwork() {
                return instance.hasNetwork();
            }
            @java.lang.Override
            public Network getNetwork() {
                return instance.getNetwork();
            }
            public Builder setNetwork(Network value) {
                copyOnWrite();
                instance.setNetwork(value);
                return this;
            }
            public Builder setNetwork(
                    Network.Builder builderForValue) {
                copyOnWrite();
                instance.setNetwork(builderForValue);
                return this;
            }
            /**
             * Merges into the current Network, following the same rule.
             */
            public Builder mergeNetwork(Network value) {
                copyOnWrite();
                instance.mergeNetwork(value);
                return this;
            }
            public Builder clearNetwork() {  copyOnWrite();
                instance.clearNetwork();
                return this;
            }
            
            @java.lang.Override
            public boolean hasGeo() {
                return instance.hasGeo();
            }
            @java.lang.Override
            public Geo getGeo() {
                return instance.getGeo();
            }
            public Builder setGeo(Geo value) {
                copyOnWrite();
                instance.setGeo(value);
                return this;
            }
            public Builder setGeo(
                    Geo.Builder builderForValue) {
                copyOnWrite();
                instance.setGeo(builderForValue);
                return this;
            }
            /**
             * Merges into the current Geo, following the same rule.
             */
            public Builder mergeGeo(Geo value) {
                copyOnWrite();
                instance.mergeGeo(value);
                return this;
            }
            public Builder clearGeo() {  copyOnWrite();
                instance.clearGeo();
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getTaichi() {
                return instance.getTaichi();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getTaichiBytes() {
                return instance.getTaichiBytes();
            }
            /**
             * A null argument throws NullPointerException after copyOnWrite has run.
             */
            public Builder setTaichi(
                    java.lang.String value) {
                copyOnWrite();
                instance.setTaichi(value);
                return this;
            }
            public Builder clearTaichi() {
                copyOnWrite();
                instance.clearTaichi();
                return this;
            }
            public Builder setTaichiBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTaichiBytes(value);
                return this;
            }
        }
        // Dispatches the lifecycle operations requested by GeneratedMessageLite
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            // Dispatch for ConfigRequest; unlike the leaf messages, it passes the extension
            // registry on to nested parsing.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ConfigRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ConfigRequest other = (ConfigRequest) arg1;
                    // The long merges with "!= 0L" as its presence test.
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L,
                            other.timestamp_);
                    dataVersion_ = visitor.visitString(!dataVersion_.isEmpty(), dataVersion_,
                            !other.dataVersion_.isEmpty(), other.dataVersion_);
                    // visitMessage handles sub-messages: a merging visitor merges other's Device
                    // into this one when both exist, and takes other's Device when only other has
                    // one.
                    device_ = visitor.visitMessage(device_, other.device_);
                    sourceApp_ = visitor.visitMessage(sourceApp_, other.sourceApp_);
                    network_ = visitor.visitMessage(network_, other.network_);
                    geo_ = visitor.visitMessage(geo_, other.geo_);
                    // The taichi string merges with the "other non-empty wins" rule.
                    taichi_ = visitor.visitString(!taichi_.isEmpty(), taichi_, !other.taichi_.isEmpty(),
                            other.taichi_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    // The registry from arg1 is passed to each nested readMessage call.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1, read as unsigned 64-bit into a long.
                                case 8:
                                    timestamp_ = input.readUInt64();
                                    break;
                                // Tag 18 is field 2, text that must be valid UTF-8.
                                case 18:
                                    dataVersion_ = input.readStringRequireUtf8();
                                    break;
                                case 26: {
                                    // An already present sub-message is merged with the one read
                                    Device.Builder subBuilder = null;
                                    // A builder snapshot of the existing Device is taken before
                                    // the new bytes are read. If field 3 occurs twice in the
                                    // input, the second Device is merged onto the first instead of
                                    // replacing it.
                                    if (device_ != null) {
                                        subBuilder = device_.toBuilder();
                                    }
                                    // readMessage reads the length prefix, limits the stream to
                                    // that many bytes and parses them with Device's parser.
                                    device_ = input.readMessage(Device.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // Fields set in the later Device override the earlier
                                        // ones; fields it leaves empty keep the earlier values.
                                        subBuilder.mergeFrom(device_);
                                        // buildPartial is used here, so the merged result is
                                        // stored without an initialization check.
                                        device_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 34: {
                                    // Tag 34 is SourceApp, merged with any earlier occurrence in
                                    // the same way.
                                    SourceApp.Builder subBuilder = null;
                                    if (sourceApp_ != null) {
                                        subBuilder = sourceApp_.toBuilder();
                                    }
                                    sourceApp_ = input.readMessage(SourceApp.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(sourceApp_);
                                        sourceApp_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 42: {
                                    // Tag 42 is Network, handled with the same merge-on-repeat
                                    // logic.
                                    Network.Builder subBuilder = null;
                                    if (network_ != null) {
                                        subBuilder = network_.toBuilder();
                                    }
                                    network_ = input.readMessage(Network.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(network_);
                                        network_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 50: {
                                    // Tag 50 is Geo, handled with the same merge-on-repeat logic.
                                    Geo.Builder subBuilder = null;
                                    if (geo_ != null) {
                                        subBuilder = geo_.toBuilder();
                                    }
                                    geo_ = input.readMessage(Geo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(geo_);
                                        geo_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 58 is field 7; a repeated occurrence replaces the earlier
                                // text instead of merging.
                                case 58:
                                    taichi_ = input.readStringRequireUtf8();
                                    break;
                                // Unknown tags are skipped; an end-group tag ends the loop.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial ConfigRequest, including any sub-messages already read,
                            // is attached to the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Lazy single parser creation with double-checked locking.
                    com.google.protobuf.Parser<ConfigRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<ConfigRequest>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
        
        
        /**
         * Frozen defaults with no sub-messages and empty strings.
         */
        public static final ConfigRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ConfigRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static ConfigRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        public static volatile com.google.protobuf.Parser<ConfigRequest> PARSER;
        
        /**
         * Parser built on first use through GET_PARSER.
         */
        public static com.google.protobuf.Parser<ConfigRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    // ========== ConfigItem 消息定义 ==========
    public interface ConfigItemOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        
        /**
         * A signed 64-bit id, written as int64.
         */
        long getId();
        
        java.lang.String getFeature();
        
        com.google.protobuf.ByteString
                getFeatureBytes();
        
        java.lang.String getAppCode();
        
        com.google.protobuf.ByteString
                getAppCodeBytes();
        
        /**
         * Unlike SourceApp's numeric version, this version is text.
         */
        java.lang.String getVersion();
        
        com.google.protobuf.ByteString
                getVersionBytes();
        
        /**
         * Text carried as is; this class does not interpret its content.
         */
        java.lang.String getParams();
        
        com.google.protobuf.ByteString
                getParamsBytes();
    }
    
    /**
     * <pre>
     * 配置项
     * </pre>
     *
     * Protobuf type {@code ConfigItem}
     */
    public static final class ConfigItem extends
            com.google.protobuf.GeneratedMessageLite<
                    ConfigItem, ConfigItem.Builder> implements
            ConfigItemOrBuilder {
        /**
         * All four strings start empty and id_ starts at 0, so a new item writes nothing.
         */
        public ConfigItem() {
            feature_ = "";
            appCode_ = "";
            version_ = "";
            params_ = "";
        }
        
        /**
         * Field 1, varint, tag 8.
         */
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Signed on the wire: negative ids are encoded as ten-byte varints.
         */
        public long id_;
        @java.lang.Override
        public long getId() {
            return id_;
        }
        /**
         * Any long is stored, including negatives.
         */
        private void setId(long value) {

            id_ = value;
        }
        private void clearId() {
            
            // Cleared to 0, the unset value.
            id_ = 0L;
        }
        
        /**
         * Field 2, length-delimited, tag 18.
         */
        public static final int FEATURE_FIELD_NUMBER = 2;
        public java.lang.String feature_;
        @java.lang.Override
        public java.lang.String getFeature() {
            return feature_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getFeatureBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(feature_);
        }
        private void setFeature(
                java.lang.String value) {
            value.getClass();
            
            feature_ = value;
        }
        private void clearFeature() {
            
            feature_ = getDefaultInstance().getFeature();
        }
        private void setFeatureBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            feature_ = value.toStringUtf8();
        }
        
        /**
         * Field 3, length-delimited, tag 26.
         */
        public static final int APP_CODE_FIELD_NUMBER = 3;
        public java.lang.String appCode_;
        @java.lang.Override
        public java.lang.String getAppCode() {
            return appCode_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getAppCodeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appCode_);
        }
        private void setAppCode(
                java.lang.String value) {
            value.getClass();
            
            appCode_ = value;
        }
        private void clearAppCode() {
            
            appCode_ = getDefaultInstance().getAppCode();
        }
        private void setAppCodeBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            appCode_ = value.toStringUtf8();
        }
        
        /**
         * Field 4, length-delimited, tag 34.
         */
        public static final int VERSION_FIELD_NUMBER = 4;
        public java.lang.String version_;
        @java.lang.Override
        public java.lang.String getVersion() {
            return version_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(version_);
        }
        private void setVersion(
                java.lang.String value) {
            value.getClass();
            
            version_ = value;
        }
        private void clearVersion() {
            
            version_ = getDefaultInstance().getVersion();
        }
        private void setVersionBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            version_ = value.toStringUtf8();
        }
        
        /**
         * Field 5, length-delimited, tag 42.
         */
        public static final int PARAMS_FIELD_NUMBER = 5;
        public java.lang.String params_;
        @java.lang.Override
        public java.lang.String getParams() {
            return params_;
        }
        
        @java.lang.Override
        public com.google.protobuf.ByteString
                getParamsBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(params_);
        }
        private void setParams(
                java.lang.String value) {
            value.getClass();
            
            params_ = value;
        }
        private void clearParams() {
            
            params_ = getDefaultInstance().getParams();
        }
        private void setParamsBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            // Invalid UTF-8 throws IllegalArgumentException and params_ is left unchanged.
            checkByteStringIsUtf8(value);
            params_ = value.toStringUtf8();
        }
        
        /**
         * Writes id, feature, appCode, version and params in order, each only when it is not the
         * default.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The presence test is "!= 0L", so an id of 0 is never written and reads back as 0.
            if (id_ != 0L) {
                // writeInt64 encodes 12345 in two varint bytes and -1 in ten.
                output.writeInt64(1, id_);
            }
            if (!feature_.isEmpty()) {
                output.writeString(2, getFeature());
            }
            if (!appCode_.isEmpty()) {
                output.writeString(3, getAppCode());
            }
            if (!version_.isEmpty()) {
                output.writeString(4, getVersion());
            }
            if (!params_.isEmpty()) {
                output.writeString(5, getParams());
            }
        }
        
        /**
         * Mirrors writeTo; the cached size becomes the length prefix used by ConfigResponse.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (id_ != 0L) {
                // computeInt64Size(1, 12345) = 1 + 2 = 3; computeInt64Size(1, -1) = 1 + 10 = 11.
                size += CodedOutputStream.computeInt64Size(1, id_);
            }
            if (!feature_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getFeature());
            }
            if (!appCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getAppCode());
            }
            if (!version_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getVersion());
            }
            if (!params_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getParams());
            }
            memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * Parses one ConfigItem; ConfigResponse uses the same parser for each list element.
         */
        public static ConfigItem parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConfigItem parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConfigItem parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConfigItem parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConfigItem parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConfigItem parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConfigItem parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ConfigItem parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConfigItem parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConfigItem parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        /**
         * Builder with id 0 and empty strings.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ConfigItem prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        /**
         * <pre>
         * 配置项
         * </pre>
         *
         * Protobuf type {@code ConfigItem}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ConfigItem, Builder> implements
                ConfigItemOrBuilder {
            // Construct using ConfigItem.newBuilder()
            public Builder() {
                // Base builder templated on DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }
            
            
            @java.lang.Override
            public long getId() {
                return instance.getId();
            }
            /**
             * Any long is accepted, and copyOnWrite runs first.
             */
            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getFeature() {
                return instance.getFeature();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getFeatureBytes() {
                return instance.getFeatureBytes();
            }
            /**
             * Text setter; a null argument throws NullPointerException.
             */
            public Builder setFeature(
                    java.lang.String value) {
                copyOnWrite();
                instance.setFeature(value);
                return this;
            }
            public Builder clearFeature() {
                copyOnWrite();
                instance.clearFeature();
                return this;
            }
            public Builder setFeatureBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFeatureBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getAppCode() {
                return instance.getAppCode();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getAppCodeBytes() {
                return instance.getAppCodeBytes();
            }
            public Builder setAppCode(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAppCode(value);
                return this;
            }
            public Builder clearAppCode() {
                copyOnWrite();
                instance.clearAppCode();
                return this;
            }
            public Builder setAppCodeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppCodeBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getVersion() {
                return instance.getVersion();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getVersionBytes() {
                return instance.getVersionBytes();
            }
            /**
             * Sets the text version, field 4.
             */
            public Builder setVersion(
                    java.lang.String value) {
                copyOnWrite();
                instance.setVersion(value);
                return this;
            }
            public Builder clearVersion() {
                copyOnWrite();
                instance.clearVersion();
                return this;
            }
            public Builder setVersionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setVersionBytes(value);
                return this;
            }
            
            @java.lang.Override
            public java.lang.String getParams() {
                return instance.getParams();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
                    getParamsBytes() {
                return instance.getParamsBytes();
            }
            /**
             * Stores params_ as given; no parsing happens here.
             */
            public Builder setParams(
                    java.lang.String value) {
                copyOnWrite();
                instance.setParams(value);
                return this;
            }
            public Builder clearParams() {
                copyOnWrite();
                instance.clearParams();
                return this;
            }
            public Builder setParamsBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setParamsBytes(value);
                return this;
            }
        }
        // Dispatches the lifecycle operations requested by GeneratedMessageLite
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            // Dispatch for ConfigItem, same pattern as the other leaf messages.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ConfigItem();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ConfigItem other = (ConfigItem) arg1;
                    // The long merges with "!= 0L" as its presence test.
                    id_ = visitor.visitLong(id_ != 0L, id_, other.id_ != 0L, other.id_);
                    // Strings merge with the "other non-empty wins" rule.
                    feature_ = visitor.visitString(!feature_.isEmpty(), feature_, !other.feature_.isEmpty(),
                            other.feature_);
                    appCode_ = visitor.visitString(!appCode_.isEmpty(), appCode_, !other.appCode_.isEmpty(),
                            other.appCode_);
                    version_ = visitor.visitString(!version_.isEmpty(), version_, !other.version_.isEmpty(),
                            other.version_);
                    params_ = visitor.visitString(!params_.isEmpty(), params_, !other.params_.isEmpty(),
                            other.params_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1, read as a signed 64-bit varint.
                                case 8:
                                    // A ten-byte varint decodes back to the negative long it was
                                    // written from.
                                    id_ = input.readInt64();
                                    break;
                                case 18:
                                    feature_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    appCode_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    version_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 42 is field 5, the last known field.
                                case 42:
                                    params_ = input.readStringRequireUtf8();
                                    break;
                                // Unknown tags are skipped and not kept.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Lazy single parser creation.
                    com.google.protobuf.Parser<ConfigItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<ConfigItem>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
        
        
        /**
         * Frozen defaults for ConfigItem.
         */
        public static final ConfigItem DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ConfigItem();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static ConfigItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        public static volatile com.google.protobuf.Parser<ConfigItem> PARSER;
        
        /**
         * Parser built on first use; ConfigResponse reaches it through ConfigItem.parser().
         */
        public static com.google.protobuf.Parser<ConfigItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    // ========== ConfigResponse 消息定义 ==========
    public interface ConfigResponseOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        
        /**
         * Read access to the repeated items field, shared by the message and its builder.
         */
        java.util.List<ConfigItem> 
        getItemsList();
        /**
         * Indexed access; an index outside 0 to count - 1 throws IndexOutOfBoundsException.
         */
        ConfigItem getItems(int index);
        /**
         * 0 for an empty response.
         */
        int getItemsCount();
    }
    
    /**
     * <pre>
     * 配置响应
     * </pre>
     *
     * Protobuf type {@code ConfigResponse}
     */
    public static final class ConfigResponse extends
            com.google.protobuf.GeneratedMessageLite<
                    ConfigResponse, ConfigResponse.Builder> implements
            ConfigResponseOrBuilder {
        /**
         * Starts with the shared empty list, which cannot be modified. The first add replaces it
         * with a mutable copy.
         */
        public ConfigResponse() {
            // Sharing one empty list avoids allocating a new list for every response that has no
            // items.
            items_ = emptyProtobufList();
        }
        
        /**
         * Field 1, each element an embedded message, tag 10.
         */
        public static final int ITEMS_FIELD_NUMBER = 1;
        /**
         * May be a shared immutable list or this instance's own mutable list. Every mutator calls
         * ensureItemsIsMutable before changing it.
         */
        public com.google.protobuf.Internal.ProtobufList<ConfigItem> items_;
        @java.lang.Override
        public java.util.List<ConfigItem> getItemsList() {
            // Returns the internal list itself, not a copy. On a built message it has been frozen
            // by MAKE_IMMUTABLE, so writes through it fail.
            return items_;
        }
        /**
         * The same list viewed through the read-only interface type.
         */
        public java.util.List<? extends ConfigItemOrBuilder>
                getItemsOrBuilderList() {
            return items_;
        }
        @java.lang.Override
        public int getItemsCount() {
            // Counts the list's elements, including duplicates.
            return items_.size();
        }
        @java.lang.Override
        public ConfigItem getItems(int index) {
            // Returns the stored element; the elements are immutable messages.
            return items_.get(index);
        }
        public ConfigItemOrBuilder getItemsOrBuilder(
                int index) {
            return items_.get(index);
        }
        /**
         * Replaces items_ with a mutable copy when the current list cannot be modified, such as
         * the shared empty list or a list frozen by MAKE_IMMUTABLE.
         */
        private void ensureItemsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<ConfigItem> tmp = items_;
            // isModifiable is checked on a local copy of the reference before any change is made.
            if (!tmp.isModifiable()) {
                // mutableCopy copies the elements into a new list; the original list is left
                // untouched.
                items_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        
        /**
         * Replaces the element at index. A null value throws NullPointerException, and an index
         * out of range throws IndexOutOfBoundsException.
         */
        private void setItems(
                int index, ConfigItem value) {
            value.getClass();
            ensureItemsIsMutable();
            // The list's size stays the same; only the element at index changes.
            items_.set(index, value);
        }
        /**
         * Builds the given builder and stores the resulting item at index.
         */
        private void setItems(
                int index, ConfigItem.Builder builderForValue) {
            ensureItemsIsMutable();
            // build() cannot fail, because ConfigItem has no required fields.
            items_.set(index, builderForValue.build());
        }
        /**
         * Appends at the end; a null value throws NullPointerException.
         */
        private void addItems(ConfigItem value) {
            value.getClass();
            ensureItemsIsMutable();
            items_.add(value);
        }
        /**
         * Inserts at index and shifts later elements up by one. With [a, b], addItems(1, x) gives
         * [a, x, b].
         */
        private void addItems(
                int index, ConfigItem value) {
            value.getClass();
            ensureItemsIsMutable();
            // Valid positions run from 0 to size inclusive; inserting at size appends.
            items_.add(index, value);
        }
        /**
         * Appends the built item.
         */
        private void addItems(
                ConfigItem.Builder builderForValue) {
            ensureItemsIsMutable();
            items_.add(builderForValue.build());
        }
        /**
         * Inserts the built item at index.
         */
        private void addItems(
                int index, ConfigItem.Builder builderForValue) {
            ensureItemsIsMutable();
            items_.add(index, builderForValue.build());
        }
        /**
         * Appends every element of values in iteration order after the existing items.
         */
        private void addAllItems(
                java.lang.Iterable<? extends ConfigItem> values) {
            ensureItemsIsMutable();
            // The library helper adds into the now-mutable items_ list.
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, items_);
        }
        /**
         * Points items_ back at the shared empty list instead of clearing the current list in
         * place.
         */
        private void clearItems() {
            // Any list previously handed out by getItemsList keeps its elements.
            items_ = emptyProtobufList();
        }
        /**
         * Removes the element at index and shifts later ones down; an index out of range throws
         * IndexOutOfBoundsException.
         */
        private void removeItems(int index) {
            ensureItemsIsMutable();
            // With [a, b, c], removeItems(0) leaves [b, c].
            items_.remove(index);
        }
        
        /**
         * Writes each item as its own field-1 record, in list order. An empty list writes nothing,
         * and duplicates are written as many times as they occur.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Reads size() on each pass; the list is not expected to change while it is being
            // written.
            for (int i = 0; i < items_.size(); i++) {
                output.writeMessage(1, items_.get(i));
            }
        }
        
        /**
         * Sums the per-item costs. Two items of 5 and 130 bytes give (1 + 1 + 5) + (1 + 2 + 130) =
         * 140.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < items_.size(); i++) {
                // Each term is the tag, the length varint and the item's cached size.
                size += CodedOutputStream.computeMessageSize(1, items_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * Parses a whole response; items are appended in the order they appear in the input.
         */
        public static ConfigResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConfigResponse parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConfigResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ConfigResponse parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ConfigResponse parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConfigResponse parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed ConfigResponse from a stream.
         */
        public static ConfigResponse parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ConfigResponse parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ConfigResponse parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ConfigResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        /**
         * Builder with an empty items list.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * The copy holds the prototype's items; the list itself is copied before the first change.
         */
        public static Builder newBuilder(ConfigResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        /**
         * <pre>
         * 配置响应
         * </pre>
         *
         * Protobuf type {@code ConfigResponse}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ConfigResponse, Builder> implements
                ConfigResponseOrBuilder {
            // Construct using ConfigResponse.newBuilder()
            public Builder() {
                // Base builder templated on DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }
            
            
            @java.lang.Override
            public java.util.List<ConfigItem> getItemsList() {
                // Wraps the list in a read-only view, so changes must go through the builder
                // methods, which run copyOnWrite first.
                return java.util.Collections.unmodifiableList(
                        instance.getItemsList());
            }
            @java.lang.Override
            public int getItemsCount() {
                // Count of items in the builder's current instance.
                return instance.getItemsCount();
            }
            @java.lang.Override
            public ConfigItem getItems(int index) {
                // Indexed read from the builder's current instance.
                return instance.getItems(index);
            }
            /**
             * Replaces the element at index after copyOnWrite.
             */
            public Builder setItems(
                    int index, ConfigItem value) {
                copyOnWrite();
                instance.setItems(index, value);
                return this;
            }
            public Builder setItems(
                    int index, ConfigItem.Builder builderForValue) {
                copyOnWrite();
                instance.setItems(index, builderForValue);
                return this;
            }
            /**
             * Appends after copyOnWrite; the list itself is copied again if it is still immutable.
             */
            public Builder addItems(ConfigItem value) {
                copyOnWrite();
                instance.addItems(value);
                return this;
            }
            /**
             * Inserts at index after copyOnWrite.
             */
            public Builder addItems(
                    int index, ConfigItem value) {
                copyOnWrite();
                instance.addItems(index, value);
                return this;
            }
            public Builder addItems(
                    ConfigItem.Builder builderForValue) {
                copyOnWrite();
                instance.addItems(builderForValue);
                return this;
            }
            /**
             * Builds the given builder and inserts the result at index.
             */
            public Builder addItems(
                    int index, ConfigItem.Builder builderForValue) {
                copyOnWrite();
                instance.addItems(index, builderForValue);
                return this;
            }
            /**
             * Appends all values in order.
             */
            public Builder addAllItems(
                    java.lang.Iterable<? extends ConfigItem> values) {
                copyOnWrite();
                instance.addAllItems(values);
                return this;
            }
            /**
             * Resets the list to the shared empty list.
             */
            public Builder clearItems() {
                copyOnWrite();
                instance.clearItems();
                return this;
            }
            /**
             * Removes the element at index; an index out of range throws
             * IndexOutOfBoundsException.
             */
            public Builder removeItems(int index) {
                copyOnWrite();
                instance.removeItems(index);
                return this;
            }
        }
        // Dispatches the lifecycle operations requested by GeneratedMessageLite
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            // Dispatch for ConfigResponse. Unlike the scalar messages, it has a list to freeze.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ConfigResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list so that a built response cannot be changed through
                    // getItemsList. Builders copy the list before their next change.
                    items_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ConfigResponse other = (ConfigResponse) arg1;
                    // A merging visitor concatenates the lists: merging [a] with an other holding
                    // [b, c] gives [a, b, c].
                    items_ = visitor.visitList(items_, other.items_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Reads tags until tag 0 at the end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1. Each occurrence adds one item, so items keep
                                // the order they have in the input.
                                case 10:
                                    // A list that cannot be modified, such as the shared empty
                                    // list from the constructor, is copied before the first add.
                                    if (!items_.isModifiable()) {
                                        items_ = GeneratedMessageLite.mutableCopy(items_);
                                    }
                                    // readMessage parses one length-delimited ConfigItem and
                                    // passes the registry on.
                                    items_.add(input.readMessage(ConfigItem.parser(), extensionRegistry));
                                    break;
                                // Unknown tags are skipped and not kept.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The items parsed so far remain in the partial message attached to
                            // the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Lazy single parser creation with double-checked locking.
                    com.google.protobuf.Parser<ConfigResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<ConfigResponse>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
        
        
        /**
         * Frozen default whose items list is the frozen empty list.
         */
        public static final ConfigResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ConfigResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static ConfigResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        public static volatile com.google.protobuf.Parser<ConfigResponse> PARSER;
        
        /**
         * Parser built on first use through GET_PARSER.
         */
        public static com.google.protobuf.Parser<ConfigResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    // ========== 枚举类型定义 ==========
    /**
     * <pre>
     * 网络类型
     * </pre>
     *
     * Protobuf enum {@code NetType}
     */
    public enum NetType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 未知
         * </pre>
         *
         * <code>NET_TYPE_UNSPECIFIED = 0;</code>
         */
        NET_TYPE_UNSPECIFIED(0),
        /**
         * <pre>
         * 有线网络
         * </pre>
         *
         * <code>NET_TYPE_ETHERNET = 1;</code>
         */
        NET_TYPE_ETHERNET(1),
        /**
         * <pre>
         * WIFI
         * </pre>
         *
         * <code>NET_TYPE_WIFI = 2;</code>
         */
        NET_TYPE_WIFI(2),
        /**
         * <pre>
         * 不清楚蜂窝网络制式
         * </pre>
         *
         * <code>NET_TYPE_CELLULAR_UNKNOWN = 3;</code>
         */
        NET_TYPE_CELLULAR_UNKNOWN(3),
        /**
         * <pre>
         * 2G
         * </pre>
         *
         * <code>NET_TYPE_CELLULAR_2G = 4;</code>
         */
        NET_TYPE_CELLULAR_2G(4),
        /**
         * <pre>
         * 3G
         * </pre>
         *
         * <code>NET_TYPE_CELLULAR_3G = 5;</code>
         */
        NET_TYPE_CELLULAR_3G(5),
        /**
         * <pre>
         * 4G
         * </pre>
         *
         * <code>NET_TYPE_CELLULAR_4G = 6;</code>
         */
        NET_TYPE_CELLULAR_4G(6),
        /**
         * <pre>
         * 5G
         * </pre>
         *
         * <code>NET_TYPE_CELLULAR_5G = 7;</code>
         */
        NET_TYPE_CELLULAR_5G(7),
        /**
         * Stands for numbers with no constant in this enum. forNumber never returns it; the
         * message getters substitute it when forNumber returns null.
         */
        UNRECOGNIZED(-1),
        ;
        
        /**
         * Compile-time copies of the constant numbers, usable as case labels when switching on a
         * raw getTypeValue() result.
         */
        public static final int NET_TYPE_UNSPECIFIED_VALUE = 0;
        public static final int NET_TYPE_ETHERNET_VALUE = 1;
        public static final int NET_TYPE_WIFI_VALUE = 2;
        public static final int NET_TYPE_CELLULAR_UNKNOWN_VALUE = 3;
        public static final int NET_TYPE_CELLULAR_2G_VALUE = 4;
        public static final int NET_TYPE_CELLULAR_3G_VALUE = 5;
        public static final int NET_TYPE_CELLULAR_4G_VALUE = 6;
        public static final int NET_TYPE_CELLULAR_5G_VALUE = 7;
        
        
        /**
         * Returns the number given to the constant's constructor.
         */
        @java.lang.Override
        public final int getNumber() {
            return value;
        }
        
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static NetType valueOf(int value) {
            // Kept for older callers; it simply delegates to forNumber.
            return forNumber(value);
        }
        
        /**
         * Maps a wire number to its constant: forNumber(2) is NET_TYPE_WIFI and forNumber(7) is
         * NET_TYPE_CELLULAR_5G.
         */
        public static NetType forNumber(int value) {
            // Numbers 0 to 7 each have a constant.
            switch (value) {
                case 0: return NET_TYPE_UNSPECIFIED;
                case 1: return NET_TYPE_ETHERNET;
                case 2: return NET_TYPE_WIFI;
                case 3: return NET_TYPE_CELLULAR_UNKNOWN;
                case 4: return NET_TYPE_CELLULAR_2G;
                case 5: return NET_TYPE_CELLULAR_3G;
                case 6: return NET_TYPE_CELLULAR_4G;
                case 7: return NET_TYPE_CELLULAR_5G;
                // Any other number, including 8 and -1, returns null and never UNRECOGNIZED;
                // callers must handle null.
                default: return null;
            }
        }
        
        /**
         * Exposes the lookup table for protobuf runtime code that resolves enums by number.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<NetType>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * An adapter that forwards every lookup to forNumber, so both paths give the same answers.
         */
        public static final com.google.protobuf.Internal.EnumLiteMap<
                NetType> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<NetType>() {
                        @java.lang.Override
                        public NetType findValueByNumber(int number) {
                            // Returns null for unknown numbers, exactly as forNumber does.
                            return NetType.forNumber(number);
                        }
                    };
        
        
        
        /**
         * The wire number, fixed when the constant is created.
         */
        public final int value;
        
        /**
         * Called only for the constants declared above.
         */
        private NetType(int value) {
            this.value = value;
        }
    }
    
    /**
     * <pre>
     * 运营商类型
     * </pre>
     *
     * Protobuf enum {@code Carrier}
     */
    public enum Carrier
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 未知
         * </pre>
         *
         * <code>CARRIER_UNSPECIFIED = 0;</code>
         */
        CARRIER_UNSPECIFIED(0),
        /**
         * <pre>
         * 移动
         * </pre>
         *
         * <code>CARRIER_MOBILE = 1;</code>
         */
        CARRIER_MOBILE(1),
        /**
         * <pre>
         * 电信
         * </pre>
         *
         * <code>CARRIER_TELECOM = 2;</code>
         */
        CARRIER_TELECOM(2),
        /**
         * <pre>
         * 联通
         * </pre>
         *
         * <code>CARRIER_UNICOM = 3;</code>
         */
        CARRIER_UNICOM(3),
        /**
         * Used for carrier numbers that have no constant here.
         */
        UNRECOGNIZED(-1),
        ;
        
        /**
         * Compile-time numbers 0 to 3 for switch labels on getCarrierValue() results.
         */
        public static final int CARRIER_UNSPECIFIED_VALUE = 0;
        public static final int CARRIER_MOBILE_VALUE = 1;
        public static final int CARRIER_TELECOM_VALUE = 2;
        public static final int CARRIER_UNICOM_VALUE = 3;
        
        
        /**
         * Returns the declared number, for example 3 for CARRIER_UNICOM.
         */
        @java.lang.Override
        public final int getNumber() {
            return value;
        }
        
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static Carrier valueOf(int value) {
            return forNumber(value);
        }
        
        /**
         * Maps 0 to 3 to constants.
         */
        public static Carrier forNumber(int value) {
            switch (value) {
                case 0: return CARRIER_UNSPECIFIED;
                case 1: return CARRIER_MOBILE;
                case 2: return CARRIER_TELECOM;
                case 3: return CARRIER_UNICOM;
                // Any other number returns null; Network.getCarrier turns that null into
                // UNRECOGNIZED.
                default: return null;
            }
        }
        
        /**
         * Lookup table for the runtime.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<Carrier>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Adapter that forwards to forNumber.
         */
        public static final com.google.protobuf.Internal.EnumLiteMap<
                Carrier> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<Carrier>() {
                        @java.lang.Override
                        public Carrier findValueByNumber(int number) {
                            return Carrier.forNumber(number);
                        }
                    };
        
        
        
        /**
         * The number written by Network.writeTo when it is not 0.
         */
        public final int value;
        
        /**
         * Called only for the constants declared above.
         */
        private Carrier(int value) {
            this.value = value;
        }
    }
    
    /**
     * <pre>
     * 坐标来源
     * </pre>
     *
     * Protobuf enum {@code GeoType}
     */
    public enum GeoType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>GEO_TYPE_UNSPECIFIED = 0;</code>
         */
        GEO_TYPE_UNSPECIFIED(0),
        /**
         * <pre>
         * 高德
         * </pre>
         *
         * <code>GEO_TYPE_AMAP = 1;</code>
         */
        GEO_TYPE_AMAP(1),
        /**
         * <pre>
         * 百度
         * </pre>
         *
         * <code>GEO_TYPE_BAIDU = 2;</code>
         */
        GEO_TYPE_BAIDU(2),
        /**
         * <pre>
         * 腾讯
         * </pre>
         *
         * <code>GEO_TYPE_TENCENT = 3;</code>
         */
        GEO_TYPE_TENCENT(3),
        /**
         * <pre>
         * 谷歌
         * </pre>
         *
         * <code>GEO_TYPE_GOOGLE = 4;</code>
         */
        GEO_TYPE_GOOGLE(4),
        /**
         * Used for coordinate-source numbers that have no constant here.
         */
        UNRECOGNIZED(-1),
        ;
        
        /**
         * Compile-time numbers 0 to 4 for switch labels.
         */
        public static final int GEO_TYPE_UNSPECIFIED_VALUE = 0;
        public static final int GEO_TYPE_AMAP_VALUE = 1;
        public static final int GEO_TYPE_BAIDU_VALUE = 2;
        public static final int GEO_TYPE_TENCENT_VALUE = 3;
        public static final int GEO_TYPE_GOOGLE_VALUE = 4;
        
        
        /**
         * Returns the declared number; GEO_TYPE_GOOGLE, for example, returns 4.
         */
        @java.lang.Override
        public final int getNumber() {
            return value;
        }
        
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static GeoType valueOf(int value) {
            return forNumber(value);
        }
        
        /**
         * Maps 0 to 4 to constants.
         */
        public static GeoType forNumber(int value) {
            switch (value) {
                case 0: return GEO_TYPE_UNSPECIFIED;
                case 1: return GEO_TYPE_AMAP;
                case 2: return GEO_TYPE_BAIDU;
                case 3: return GEO_TYPE_TENCENT;
                case 4: return GEO_TYPE_GOOGLE;
                // Any other number returns null; Geo.getType turns that null into UNRECOGNIZED.
                default: return null;
            }
        }
        
        public static com.google.protobuf.Internal.EnumLiteMap<GeoType>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Adapter that forwards to forNumber.
         */
        public static final com.google.protobuf.Internal.EnumLiteMap<
                GeoType> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<GeoType>() {
                        @java.lang.Override
                        public GeoType findValueByNumber(int number) {
                            return GeoType.forNumber(number);
                        }
                    };
        
        
        
        /**
         * The number stored in Geo.type_ when this constant is set.
         */
        public final int value;
        
        private GeoType(int value) {
            this.value = value;
        }
    }
    
    /**
     * <pre>
     * 设备操作系统
     * </pre>
     *
     * Protobuf enum {@code OS}
     */
    public enum OS
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>OS_UNSPECIFIED = 0;</code>
         */
        OS_UNSPECIFIED(0),
        /**
         * <pre>
         * Android
         * </pre>
         *
         * <code>OS_ANDROID = 1;</code>
         */
        OS_ANDROID(1),
        /**
         * <pre>
         * iOS
         * </pre>
         *
         * <code>OS_IOS = 2;</code>
         */
        OS_IOS(2),
        /**
         * <pre>
         * 其它
         * </pre>
         *
         * <code>OS_OTHER = 3;</code>
         */
        OS_OTHER(3),
        /**
         * Used for operating-system numbers that have no constant here.
         */
        UNRECOGNIZED(-1),
        ;
        
        /**
         * Compile-time numbers 0 to 3 for switch labels on getOsValue() results.
         */
        public static final int OS_UNSPECIFIED_VALUE = 0;
        public static final int OS_ANDROID_VALUE = 1;
        public static final int OS_IOS_VALUE = 2;
        public static final int OS_OTHER_VALUE = 3;
        
        
        @java.lang.Override
        public final int getNumber() {
            return value;
        }
        
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static OS valueOf(int value) {
            return forNumber(value);
        }
        
        /**
         * Maps 0 to 3 to constants.
         */
        public static OS forNumber(int value) {
            switch (value) {
                case 0: return OS_UNSPECIFIED;
                case 1: return OS_ANDROID;
                case 2: return OS_IOS;
                case 3: return OS_OTHER;
                // Any other number returns null; Device.getOs turns that null into UNRECOGNIZED.
                default: return null;
            }
        }
        
        public static com.google.protobuf.Internal.EnumLiteMap<OS>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Adapter that forwards to forNumber.
         */
        public static final com.google.protobuf.Internal.EnumLiteMap<
                OS> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<OS>() {
                        @java.lang.Override
                        public OS findValueByNumber(int number) {
                            return OS.forNumber(number);
                        }
                    };
        
        
        
        /**
         * The number stored in Device.os_ when this constant is set.
         */
        public final int value;
        
        private OS(int value) {
            this.value = value;
        }
    }
    
    /**
     * <pre>
     * 设备类型
     * </pre>
     *
     * Protobuf enum {@code DeviceType}
     */
    public enum DeviceType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 未知
         * </pre>
         *
         * <code>DEVICE_TYPE_UNSPECIFIED = 0;</code>
         */
        DEVICE_TYPE_UNSPECIFIED(0),
        /**
         * <pre>
         * 手机
         * </pre>
         *
         * <code>DEVICE_TYPE_PHONE = 1;</code>
         */
        DEVICE_TYPE_PHONE(1),
        /**
         * <pre>
         * 平板
         * </pre>
         *
         * <code>DEVICE_TYPE_TABLET = 2;</code>
         */
        DEVICE_TYPE_TABLET(2),
        /**
         * <pre>
         * 电视
         * </pre>
         *
         * <code>DEVICE_TYPE_TV = 3;</code>
         */
        DEVICE_TYPE_TV(3),
        /**
         * <pre>
         * PC
         * </pre>
         *
         * <code>DEVICE_TYPE_PC = 4;</code>
         */
        DEVICE_TYPE_PC(4),
        /**
         * Used for device-type numbers that have no constant here.
         */
        UNRECOGNIZED(-1),
        ;
        
        /**
         * Compile-time numbers 0 to 4 for switch labels on getTypeValue() results.
         */
        public static final int DEVICE_TYPE_UNSPECIFIED_VALUE = 0;
        public static final int DEVICE_TYPE_PHONE_VALUE = 1;
        public static final int DEVICE_TYPE_TABLET_VALUE = 2;
        public static final int DEVICE_TYPE_TV_VALUE = 3;
        public static final int DEVICE_TYPE_PC_VALUE = 4;
        
        
        @java.lang.Override
        public final int getNumber() {
            return value;
        }
        
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static DeviceType valueOf(int value) {
            return forNumber(value);
        }
        
        /**
         * Maps 0 to 4 to constants; forNumber(1) is DEVICE_TYPE_PHONE.
         */
        public static DeviceType forNumber(int value) {
            switch (value) {
                case 0: return DEVICE_TYPE_UNSPECIFIED;
                case 1: return DEVICE_TYPE_PHONE;
                case 2: return DEVICE_TYPE_TABLET;
                case 3: return DEVICE_TYPE_TV;
                case 4: return DEVICE_TYPE_PC;
                // Any other number returns null; Device.getType turns that null into UNRECOGNIZED.
                default: return null;
            }
        }
        
        public static com.google.protobuf.Internal.EnumLiteMap<DeviceType>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Adapter that forwards to forNumber.
         */
        public static final com.google.protobuf.Internal.EnumLiteMap<
                DeviceType> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<DeviceType>() {
                        @java.lang.Override
                        public DeviceType findValueByNumber(int number) {
                            return DeviceType.forNumber(number);
                        }
                    };
        
        
        
        /**
         * The number stored in Device.type_ when this constant is set.
         */
        public final int value;
        
        /**
         * Called only for the constants declared above.
         */
        private DeviceType(int value) {
            this.value = value;
        }
    }
}
