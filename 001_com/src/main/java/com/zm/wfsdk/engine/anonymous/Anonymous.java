/*
 * Defines the protobuf-lite messages for a request and its response. AnonymousRequest carries a
 * request id, client IP, a ContextFeature of nested device, app, network and geo messages, a
 * timeout, an AttributeAppInfo, two enum codes, an EventInfo and a test flag. AnonymousResponse
 * returns a code, an error text, a flag, two URL lists, a report type and a delay. Each message
 * keeps its fields directly on the instance, and its Builder edits a private copy through
 * copyOnWrite. The library calls dynamicMethod to create, merge, freeze and parse instances. Each
 * class shares one frozen DEFAULT_INSTANCE and one lazily made PARSER.
 */
package com.zm.wfsdk.engine.anonymous;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holds nothing itself. It only groups the message classes, their OrBuilder read interfaces and
 * the four number-backed enums, so callers reach them as Anonymous.AnonymousRequest and so on.
 */
public final class Anonymous {

    /**
     * Has an empty body because no extensions are declared here. Calling it leaves the registry
     * unchanged. A registry can still be passed to the parseFrom overloads, which hand it on to
     * nested message parsers.
     */
    public static void registerExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Lists the read-only view that both AnonymousRequest and its Builder implement, so code can
     * read either one through the same type. Each enum field has two getters: the raw int, which
     * keeps numbers this code does not know, and the enum, which maps such numbers to
     * UNRECOGNIZED.
     */
    public interface AnonymousRequestOrBuilder extends
            MessageLiteOrBuilder {

        String getRequestid();

        ByteString
        getRequestidBytes();

        String getClientIp();

        ByteString
        getClientIpBytes();

        boolean hasContextFeature();

        ContextFeature getContextFeature();

        int getTimeout();

        boolean hasAttributeAppInfo();

        AttributeAppInfo getAttributeAppInfo();

        int getInstallTypeValue();

        InstallType getInstallType();

        int getEventTypeValue();

        EventType getEventType();

        boolean hasEventInfo();

        EventInfo getEventInfo();

        boolean getTest();
    }

    /**
     * Stores each field as a plain member. Nested messages use null to mean absent, and scalars
     * use zero, false or "" as the unwritten default. The FIELD_NUMBER constants are the numbers
     * that writeTo and getSerializedSize pass to CodedOutputStream, and that MERGE_FROM_STREAM
     * decodes from the wire tags.
     */
    public  static final class AnonymousRequest extends
            GeneratedMessageLite<
                    AnonymousRequest, AnonymousRequest.Builder> implements
            AnonymousRequestOrBuilder {
        /**
         * Starts both strings as "" rather than null, because writeTo, getSerializedSize and VISIT
         * call isEmpty on them with no null check. Nested message fields stay null here, which
         * hasContextFeature and the other has methods read as not set.
         */
        public AnonymousRequest() {
            requestid_ = "";
            clientIp_ = "";
        }
        public static final int REQUESTID_FIELD_NUMBER = 1;
        /**
         * Holds field 1. Its wire tag is 1 << 3 | 2 = 10, a length-delimited UTF-8 string. An
         * empty value is treated as absent and is not written.
         */
        public String requestid_;
        @Override
        public String getRequestid() {
            return requestid_;
        }
        @Override
        public ByteString
        getRequestidBytes() {
            // Encodes the current string into a new UTF-8 ByteString on every call. Nothing is
            // cached, so code that calls it repeatedly on a long id pays the encoding cost each
            // time.
            return ByteString.copyFromUtf8(requestid_);
        }
        private void setRequestid(
                String value) {
            // Calls getClass only so that a null argument throws NullPointerException before the
            // field is touched. This keeps requestid_ non-null, which the isEmpty checks elsewhere
            // depend on.
            value.getClass();

            requestid_ = value;
        }
        private void clearRequestid() {

            // Resets to the default instance's value, which the constructor set to "". A cleared
            // id therefore drops out of both getSerializedSize and writeTo.
            requestid_ = getDefaultInstance().getRequestid();
        }
        private void setRequestidBytes(
                ByteString value) {
            value.getClass();
            // Validates the bytes before assigning them. If the check throws on malformed UTF-8,
            // requestid_ keeps its previous value instead of holding a half-decoded string.
            checkByteStringIsUtf8(value);
            requestid_ = value.toStringUtf8();

        }

        public static final int CLIENT_IP_FIELD_NUMBER = 2;
        /**
         * Holds field 2, wire tag 2 << 3 | 2 = 18. It follows the same rules as requestid_: never
         * null, "" means not written, and the bytes setter validates UTF-8 first.
         */
        public String clientIp_;
        @Override
        public String getClientIp() {
            return clientIp_;
        }
        @Override
        public ByteString
        getClientIpBytes() {
            return ByteString.copyFromUtf8(clientIp_);
        }
        private void setClientIp(
                String value) {
            value.getClass();

            clientIp_ = value;
        }
        private void clearClientIp() {

            clientIp_ = getDefaultInstance().getClientIp();
        }
        private void setClientIpBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            clientIp_ = value.toStringUtf8();

        }

        public static final int CONTEXT_FEATURE_FIELD_NUMBER = 3;
        /**
         * Holds field 3, wire tag 26. A null value means the field is absent. Assigning an empty
         * ContextFeature still counts as present, and it is written as two bytes: the tag and a
         * zero length.
         */
        public ContextFeature contextFeature_;
        @Override
        public boolean hasContextFeature() {
            return contextFeature_ != null;
        }
        @Override
        public ContextFeature getContextFeature() {
            // Never returns null. When the field is unset, it returns the shared frozen
            // ContextFeature default, so callers that must tell unset from empty have to ask
            // hasContextFeature instead.
            return contextFeature_ == null ? ContextFeature.getDefaultInstance() : contextFeature_;
        }
        private void setContextFeature(ContextFeature value) {
            value.getClass();
            contextFeature_ = value;

        }
        private void setContextFeature(
                ContextFeature.Builder builderForValue) {
            // Snapshots the sub-builder by calling build(). Later changes made to that builder do
            // not reach this field unless it is set again.
            contextFeature_ = builderForValue.build();

        }
        /**
         * Combines the two messages field by field when the current value exists and is not the
         * shared default. In that case a non-default field in value overrides, and others are
         * kept. For example, a stored device plus an incoming geo yields both. Otherwise value
         * simply replaces the field.
         */
        private void mergeContextFeature(ContextFeature value) {
            if (contextFeature_ != null &&
                    contextFeature_ != ContextFeature.getDefaultInstance()) {
                contextFeature_ =
                        ContextFeature.newBuilder(contextFeature_).mergeFrom(value).buildPartial();
            } else {
                contextFeature_ = value;
            }

        }
        /**
         * Sets the field back to null, so hasContextFeature turns false and field 3 is left out of
         * the output.
         */
        private void clearContextFeature() {  contextFeature_ = null;

        }

        public static final int TIMEOUT_FIELD_NUMBER = 4;
        /**
         * Holds field 4, wire tag 4 << 3 | 0 = 32, read as an unsigned 32-bit varint. Stored in a
         * Java int, a wire value above 2147483647 reads back as negative. A value of 0 is not
         * written.
         */
        public int timeout_;
        @Override
        public int getTimeout() {
            return timeout_;
        }
        private void setTimeout(int value) {

            timeout_ = value;
        }
        private void clearTimeout() {

            timeout_ = 0;
        }

        public static final int ATTRIBUTE_APP_INFO_FIELD_NUMBER = 5;
        /**
         * Holds field 5, wire tag 42. It has the same null-means-absent rule as contextFeature_,
         * and getAttributeAppInfo substitutes the shared default when it is unset.
         */
        public AttributeAppInfo attributeAppInfo_;
        @Override
        public boolean hasAttributeAppInfo() {
            return attributeAppInfo_ != null;
        }
        @Override
        public AttributeAppInfo getAttributeAppInfo() {
            return attributeAppInfo_ == null ? AttributeAppInfo.getDefaultInstance() : attributeAppInfo_;
        }
        private void setAttributeAppInfo(AttributeAppInfo value) {
            value.getClass();
            attributeAppInfo_ = value;

        }
        private void setAttributeAppInfo(
                AttributeAppInfo.Builder builderForValue) {
            attributeAppInfo_ = builderForValue.build();

        }
        /**
         * When both messages exist, merging combines their list fields by appending. A stored
         * AttributeAppInfo with two apps merged with one holding one app ends with three apps in
         * attributApps_, while the singular attributApp_ is merged in turn.
         */
        private void mergeAttributeAppInfo(AttributeAppInfo value) {
            if (attributeAppInfo_ != null &&
                    attributeAppInfo_ != AttributeAppInfo.getDefaultInstance()) {
                attributeAppInfo_ =
                        AttributeAppInfo.newBuilder(attributeAppInfo_).mergeFrom(value).buildPartial();
            } else {
                attributeAppInfo_ = value;
            }

        }
        private void clearAttributeAppInfo() {  attributeAppInfo_ = null;

        }

        public static final int INSTALL_TYPE_FIELD_NUMBER = 6;
        /**
         * Stores field 6 as a raw number rather than the enum. A number decoded from the wire that
         * has no InstallType constant survives a parse and re-serialize round trip unchanged.
         */
        public int installType_;
        @Override
        public int getInstallTypeValue() {
            return installType_;
        }
        @Override
        public InstallType getInstallType() {
            // Looks the number up through forNumber. For example, installType_ = 7 gives null, and
            // the getter returns UNRECOGNIZED, while getInstallTypeValue still reports 7.
            InstallType result = InstallType.forNumber(installType_);
            return result == null ? InstallType.UNRECOGNIZED : result;
        }
        /**
         * Accepts any int without a range check. A value such as 9 is stored and written as-is,
         * even though getInstallType will then report UNRECOGNIZED.
         */
        private void setInstallTypeValue(int value) {
            installType_ = value;
        }
        private void setInstallType(InstallType value) {
            value.getClass();
            installType_ = value.getNumber();

        }
        private void clearInstallType() {

            // Resets to 0, the number of InstallType_NEW_INSTALL. writeTo and getSerializedSize
            // compare against that constant, so a cleared field is not written.
            installType_ = 0;
        }

        public static final int EVENT_TYPE_FIELD_NUMBER = 7;
        /**
         * Holds field 7, wire tag 7 << 3 | 0 = 56. The raw number is kept as in installType_, and
         * 0 (EventType_ANDROID_INSTALL) is the unwritten default.
         */
        public int eventType_;
        @Override
        public int getEventTypeValue() {
            return eventType_;
        }
        @Override
        public EventType getEventType() {
            // Maps only the numbers 0 through 14 to constants. Any other stored number, such as
            // one decoded from newer data, comes back as UNRECOGNIZED.
            EventType result = EventType.forNumber(eventType_);
            return result == null ? EventType.UNRECOGNIZED : result;
        }
        private void setEventTypeValue(int value) {
            eventType_ = value;
        }
        private void setEventType(EventType value) {
            value.getClass();
            eventType_ = value.getNumber();

        }
        private void clearEventType() {

            eventType_ = 0;
        }

        public static final int EVENT_INFO_FIELD_NUMBER = 8;
        /**
         * Holds field 8, wire tag 8 << 3 | 2 = 66, a nested EventInfo. A null value means absent,
         * and getEventInfo returns the shared default in that case.
         */
        public EventInfo eventInfo_;
        @Override
        public boolean hasEventInfo() {
            return eventInfo_ != null;
        }
        @Override
        public EventInfo getEventInfo() {
            return eventInfo_ == null ? EventInfo.getDefaultInstance() : eventInfo_;
        }
        private void setEventInfo(EventInfo value) {
            value.getClass();
            eventInfo_ = value;

        }
        private void setEventInfo(
                EventInfo.Builder builderForValue) {
            eventInfo_ = builderForValue.build();

        }
        /**
         * Merges field by field when a real value is already stored. For example, a stored qid "a"
         * with an incoming qid "" stays "a", because empty strings count as not present. A
         * non-zero incoming ideaId replaces the stored one.
         */
        private void mergeEventInfo(EventInfo value) {
            if (eventInfo_ != null &&
                    eventInfo_ != EventInfo.getDefaultInstance()) {
                eventInfo_ =
                        EventInfo.newBuilder(eventInfo_).mergeFrom(value).buildPartial();
            } else {
                eventInfo_ = value;
            }

        }
        private void clearEventInfo() {  eventInfo_ = null;

        }

        public static final int TEST_FIELD_NUMBER = 9;
        /**
         * Holds field 9, wire tag 9 << 3 | 0 = 72. Only true is written, as two bytes; false is
         * the default and is omitted.
         */
        public boolean test_;
        @Override
        public boolean getTest() {
            return test_;
        }
        private void setTest(boolean value) {

            test_ = value;
        }
        private void clearTest() {

            test_ = false;
        }

        /**
         * Hands DEFAULT_INSTANCE to the library's static parseFrom as the prototype. The library
         * makes a fresh instance through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM,
         * freezes it, and throws InvalidProtocolBufferException if the bytes are malformed.
         */
        public static AnonymousRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AnonymousRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array by the same route. The whole array must hold exactly one message;
         * trailing bytes would be read as further fields of this message.
         */
        public static AnonymousRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AnonymousRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream until it ends and treats everything as one message. Use
         * parseDelimitedFrom when several messages share a stream.
         */
        public static AnonymousRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AnonymousRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes. This lets messages
         * written with a length prefix be read one after another from one stream.
         */
        public static AnonymousRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AnonymousRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Parses from the caller's CodedInputStream at its current position. The caller keeps
         * ownership of that stream and any limit set on it.
         */
        public static AnonymousRequest parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AnonymousRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Obtains a Builder through the default instance. That builder starts out pointing at
            // the frozen default, and its first setter call copies it, so the default itself is
            // never edited.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(AnonymousRequest prototype) {
            // Starts from the defaults and merges the prototype in. Fields that the prototype
            // holds at their default value, such as "" or 0, stay default in the builder, and
            // nested messages are copied by merging.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Implements every setter as copyOnWrite followed by the matching private setter on the
         * held instance. A message already returned by build(), or the shared default, is
         * therefore never changed. Getters read the held instance directly without copying.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AnonymousRequest, Builder> implements
                AnonymousRequestOrBuilder {
            public Builder() {
                // Begins from DEFAULT_INSTANCE, so a builder that is never modified builds a
                // message equal to the default.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getRequestid() {
                return instance.getRequestid();
            }
            @Override
            public ByteString
            getRequestidBytes() {
                return instance.getRequestidBytes();
            }
            public Builder setRequestid(
                    String value) {
                // Must call copyOnWrite before the instance setter. Without it, the write could
                // land in the shared default or in a message already handed out by build().
                copyOnWrite();
                instance.setRequestid(value);
                return this;
            }
            public Builder clearRequestid() {
                copyOnWrite();
                instance.clearRequestid();
                return this;
            }
            public Builder setRequestidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setRequestidBytes(value);
                return this;
            }

            @Override
            public String getClientIp() {
                return instance.getClientIp();
            }
            @Override
            public ByteString
            getClientIpBytes() {
                return instance.getClientIpBytes();
            }
            public Builder setClientIp(
                    String value) {
                copyOnWrite();
                instance.setClientIp(value);
                return this;
            }
            public Builder clearClientIp() {
                copyOnWrite();
                instance.clearClientIp();
                return this;
            }
            public Builder setClientIpBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setClientIpBytes(value);
                return this;
            }

            @Override
            public boolean hasContextFeature() {
                return instance.hasContextFeature();
            }
            @Override
            public ContextFeature getContextFeature() {
                return instance.getContextFeature();
            }
            /**
             * Rejects null through the instance setter's getClass check. Use clearContextFeature
             * to unset the field.
             */
            public Builder setContextFeature(ContextFeature value) {
                copyOnWrite();
                instance.setContextFeature(value);
                return this;
            }
            /**
             * Stores the snapshot taken by builderForValue.build() at call time. Later edits to
             * that builder are not seen.
             */
            public Builder setContextFeature(
                    ContextFeature.Builder builderForValue) {
                copyOnWrite();
                instance.setContextFeature(builderForValue);
                return this;
            }
            /**
             * Delegates to the instance merge, which combines with an existing non-default value
             * or else stores value as given.
             */
            public Builder mergeContextFeature(ContextFeature value) {
                copyOnWrite();
                instance.mergeContextFeature(value);
                return this;
            }
            /**
             * Unsets field 3 so the built message reports hasContextFeature false and omits it
             * from the wire.
             */
            public Builder clearContextFeature() { copyOnWrite();
                instance.clearContextFeature();
                return this;
            }

            @Override
            public int getTimeout() {
                return instance.getTimeout();
            }
            /**
             * Stores any int, including negatives. On the wire such a value is encoded as an
             * unsigned 32-bit varint.
             */
            public Builder setTimeout(int value) {
                copyOnWrite();
                instance.setTimeout(value);
                return this;
            }
            public Builder clearTimeout() {
                copyOnWrite();
                instance.clearTimeout();
                return this;
            }

            @Override
            public boolean hasAttributeAppInfo() {
                return instance.hasAttributeAppInfo();
            }
            @Override
            public AttributeAppInfo getAttributeAppInfo() {
                return instance.getAttributeAppInfo();
            }
            public Builder setAttributeAppInfo(AttributeAppInfo value) {
                copyOnWrite();
                instance.setAttributeAppInfo(value);
                return this;
            }
            public Builder setAttributeAppInfo(
                    AttributeAppInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setAttributeAppInfo(builderForValue);
                return this;
            }
            public Builder mergeAttributeAppInfo(AttributeAppInfo value) {
                copyOnWrite();
                instance.mergeAttributeAppInfo(value);
                return this;
            }
            public Builder clearAttributeAppInfo() { copyOnWrite();
                instance.clearAttributeAppInfo();
                return this;
            }

            @Override
            public int getInstallTypeValue() {
                return instance.getInstallTypeValue();
            }
            /**
             * Allows numbers with no InstallType constant, for example to pass on a number
             * received from elsewhere unchanged.
             */
            public Builder setInstallTypeValue(int value) {
                copyOnWrite();
                instance.setInstallTypeValue(value);
                return this;
            }
            @Override
            public InstallType getInstallType() {
                return instance.getInstallType();
            }
            /**
             * Stores the constant's number. A null argument throws NullPointerException from the
             * instance setter.
             */
            public Builder setInstallType(InstallType value) {
                copyOnWrite();
                instance.setInstallType(value);
                return this;
            }
            public Builder clearInstallType() {
                copyOnWrite();
                instance.clearInstallType();
                return this;
            }

            @Override
            public int getEventTypeValue() {
                return instance.getEventTypeValue();
            }
            /**
             * Stores any number for field 7 without checking it against the 15 known EventType
             * constants.
             */
            public Builder setEventTypeValue(int value) {
                copyOnWrite();
                instance.setEventTypeValue(value);
                return this;
            }
            @Override
            public EventType getEventType() {
                return instance.getEventType();
            }
            public Builder setEventType(EventType value) {
                copyOnWrite();
                instance.setEventType(value);
                return this;
            }
            public Builder clearEventType() {
                copyOnWrite();
                instance.clearEventType();
                return this;
            }

            @Override
            public boolean hasEventInfo() {
                return instance.hasEventInfo();
            }
            @Override
            public EventInfo getEventInfo() {
                return instance.getEventInfo();
            }
            /**
             * Stores the given EventInfo as field 8, replacing any previous value rather than
             * merging with it.
             */
            public Builder setEventInfo(EventInfo value) {
                copyOnWrite();
                instance.setEventInfo(value);
                return this;
            }
            public Builder setEventInfo(
                    EventInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setEventInfo(builderForValue);
                return this;
            }
            /**
             * Merges into the stored EventInfo, so only the non-default fields of value change the
             * result.
             */
            public Builder mergeEventInfo(EventInfo value) {
                copyOnWrite();
                instance.mergeEventInfo(value);
                return this;
            }
            public Builder clearEventInfo() { copyOnWrite();
                instance.clearEventInfo();
                return this;
            }

            @Override
            public boolean getTest() {
                return instance.getTest();
            }
            /**
             * Sets field 9. Only true reaches the wire; setting false makes it identical to
             * clearTest.
             */
            public Builder setTest(boolean value) {
                copyOnWrite();
                instance.setTest(value);
                return this;
            }
            public Builder clearTest() {
                copyOnWrite();
                instance.clearTest();
                return this;
            }
        }
        /**
         * Serves as the single dispatch point through which the protobuf-lite base class asks this
         * type to create, freeze, merge, parse or describe itself. A MethodToInvoke value that no
         * case handles ends in UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns an empty, mutable instance. Parsing and copying fill this instance
                    // before it is frozen.
                    return new AnonymousRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Has nothing to freeze, since this message has no list fields. Nested
                    // messages are frozen separately when they are built or parsed.
                    return null;
                }
                case NEW_BUILDER: {
                    // Creates a builder that starts from DEFAULT_INSTANCE. newBuilder and
                    // toBuilder reach this case.
                    return new Builder();
                }
                case VISIT: {
                    // Copies or merges every field of the other message into this one
                    Visitor visitor = (Visitor) arg0;
                    AnonymousRequest other = (AnonymousRequest) arg1;
                    // Passes isEmpty tests as the presence flags. When merging, a non-empty value
                    // from other replaces this one, and an empty one leaves this one alone. For
                    // example, "r1" merged with "" stays "r1".
                    requestid_ = visitor.visitString(!requestid_.isEmpty(), requestid_,
                            !other.requestid_.isEmpty(), other.requestid_);
                    clientIp_ = visitor.visitString(!clientIp_.isEmpty(), clientIp_,
                            !other.clientIp_.isEmpty(), other.clientIp_);
                    // Combines nested messages when both sides are present. If only other has one,
                    // it is taken; if neither has one, the field stays null.
                    contextFeature_ = visitor.visitMessage(contextFeature_, other.contextFeature_);
                    timeout_ = visitor.visitInt(timeout_ != 0, timeout_,
                            other.timeout_ != 0, other.timeout_);
                    attributeAppInfo_ = visitor.visitMessage(attributeAppInfo_, other.attributeAppInfo_);
                    installType_ = visitor.visitInt(installType_ != 0, installType_,
                            other.installType_ != 0, other.installType_);
                    eventType_ = visitor.visitInt(eventType_ != 0, eventType_,
                            other.eventType_ != 0, other.eventType_);
                    eventInfo_ = visitor.visitMessage(eventInfo_, other.eventInfo_);
                    // Passes each boolean as its own presence flag. Merging true into false gives
                    // true, but merging false never turns a true flag back to false.
                    test_ = visitor.visitBoolean(test_, test_, other.test_, other.test_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads tagged fields until the end of input or an unskippable tag
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Stays false until readTag signals end of input or skipField refuses a tag.
                    boolean done = false;
                    try {
                        while (!done) {
                            // Returns 0 once the input is exhausted. That is why case 0 ends the
                            // loop rather than being read as a field.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Matches 1 << 3 | 2: field 1, length-delimited.
                                // readStringRequireUtf8 throws on invalid UTF-8, which the catch
                                // below turns into a parse error.
                                case 10:
                                    requestid_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    clientIp_ = input.readStringRequireUtf8();
                                    break;
                                // Matches field 3 (26 = 3 << 3 | 2). If the field was already
                                // filled earlier in the same input, the new occurrence is merged
                                // into the old one rather than replacing it, so two partial
                                // ContextFeature records combine.
                                case 26: {
                                    ContextFeature.Builder subBuilder = null;
                                    if (contextFeature_ != null) {
                                        subBuilder = contextFeature_.toBuilder();
                                    }
                                    contextFeature_ = input.readMessage(ContextFeature.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(contextFeature_);
                                        contextFeature_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 32:
                                    // Reads field 4 (32 = 4 << 3 | 0) as an unsigned varint into
                                    // an int. A repeated occurrence overwrites the earlier value.
                                    timeout_ = input.readUInt32();
                                    break;
                                case 42: {
                                    AttributeAppInfo.Builder subBuilder = null;
                                    if (attributeAppInfo_ != null) {
                                        subBuilder = attributeAppInfo_.toBuilder();
                                    }
                                    attributeAppInfo_ = input.readMessage(AttributeAppInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(attributeAppInfo_);
                                        attributeAppInfo_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 48:
                                    // Stores the enum number without checking it against
                                    // InstallType, so unknown numbers are kept and later reported
                                    // as UNRECOGNIZED by getInstallType.
                                    installType_ = input.readEnum();
                                    break;
                                case 56:
                                    eventType_ = input.readEnum();
                                    break;
                                // Reads field 8 (66 = 8 << 3 | 2) using the same merge-on-repeat
                                // rule as fields 3 and 5.
                                case 66: {
                                    EventInfo.Builder subBuilder = null;
                                    if (eventInfo_ != null) {
                                        subBuilder = eventInfo_.toBuilder();
                                    }
                                    eventInfo_ = input.readMessage(EventInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(eventInfo_);
                                        eventInfo_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 72:
                                    // Reads field 9 (72 = 9 << 3 | 0). Any non-zero varint reads
                                    // as true.
                                    test_ = input.readBool();
                                    break;
                                default:
                                    // Skips and discards fields this message does not define, so
                                    // they are not kept for re-serialization. skipField returns
                                    // false on an end-group tag, which stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the parse error in a RuntimeException because dynamicMethod cannot
                        // declare checked exceptions. The partly filled message is attached, and
                        // the library's parse entry points unwrap it back into an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Converts a plain IOException into InvalidProtocolBufferException with
                        // the same message text, so callers see a single exception type for every
                        // read failure.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // Returns a value the caller does not use as the result. The parsed data lives
                    // in this instance, which the caller already holds.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Reads the volatile field once into a local, so the common path where the
                    // parser already exists costs one volatile read and no lock.
                    Parser<AnonymousRequest> parser = PARSER;
                    if (parser == null) {
                        // Locks on the class object and checks PARSER again inside the lock. Two
                        // threads arriving together therefore still publish one shared parser
                        // instance.
                        synchronized (AnonymousRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            // Treats -1 as not yet computed. The cached size is valid only while the instance is
            // unchanged, which builders keep true by copying before any edit.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Counts tag, length varint and UTF-8 bytes. For example, a requestid of "abc" costs 1
            // + 1 + 3 = 5 bytes.
            if (!requestid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getRequestid());
            }
            if (!clientIp_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getClientIp());
            }
            if (contextFeature_ != null) {
                // Counts the tag, the body length as a varint and the nested body. An empty
                // ContextFeature that is present still costs 2 bytes.
                size += CodedOutputStream.computeMessageSize(3, getContextFeature());
            }
            if (timeout_ != 0) {
                // Uses a varint size that grows with the value. A timeout of 300 needs 2 value
                // bytes, because it is at least 128, plus 1 tag byte, 3 in all.
                size += CodedOutputStream.computeUInt32Size(4, timeout_);
            }
            if (attributeAppInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getAttributeAppInfo());
            }
            // Compares against InstallType_NEW_INSTALL's number, 0. Only non-zero numbers are
            // counted, including unknown ones set through setInstallTypeValue.
            if (installType_ != InstallType.InstallType_NEW_INSTALL.getNumber()) {
                size += CodedOutputStream.computeEnumSize(6, installType_);
            }
            // Omits field 7 when it equals EventType_ANDROID_INSTALL, number 0. Any other stored
            // number costs 1 tag byte plus its varint.
            if (eventType_ != EventType.EventType_ANDROID_INSTALL.getNumber()) {
                size += CodedOutputStream.computeEnumSize(7, eventType_);
            }
            if (eventInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(8, getEventInfo());
            }
            // Counts a true flag as 1 tag byte and 1 value byte.
            if (test_) {
                size += CodedOutputStream.computeBoolSize(9, test_);
            }
            // Stores the total so that writeTo of an enclosing message and repeated calls do not
            // recount.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!requestid_.isEmpty()) {
                output.writeString(1, getRequestid());
            }
            if (!clientIp_.isEmpty()) {
                output.writeString(2, getClientIp());
            }
            if (contextFeature_ != null) {
                // Writes tag 26, then the nested size from ContextFeature's getSerializedSize,
                // then its body. The nested size must match the body that follows.
                output.writeMessage(3, getContextFeature());
            }
            if (timeout_ != 0) {
                output.writeUInt32(4, timeout_);
            }
            if (attributeAppInfo_ != null) {
                output.writeMessage(5, getAttributeAppInfo());
            }
            if (installType_ != InstallType.InstallType_NEW_INSTALL.getNumber()) {
                // Writes the raw stored number, so an unknown number read earlier is passed on
                // unchanged.
                output.writeEnum(6, installType_);
            }
            if (eventType_ != EventType.EventType_ANDROID_INSTALL.getNumber()) {
                output.writeEnum(7, eventType_);
            }
            if (eventInfo_ != null) {
                output.writeMessage(8, getEventInfo());
            }
            if (test_) {
                output.writeBool(9, test_);
            }
        }


        /**
         * Creates the one shared default instance. getters for unset nested fields return it, and
         * the merge methods compare against it by identity.
         */
        public static final AnonymousRequest DEFAULT_INSTANCE = new AnonymousRequest();
        static {
            // Freezes the default through the library's makeImmutable, so it cannot be edited in
            // place, even by builders.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AnonymousRequest getDefaultInstance() {
            // Returns the same object on every call. Code may compare messages against it with ==,
            // as mergeContextFeature does.
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts null and is filled on the first GET_PARSER request. It is volatile so other
         * threads see a fully built parser.
         */
        public static volatile Parser<AnonymousRequest> PARSER;

        public static Parser<AnonymousRequest> parser() {
            // Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod
            // and so creates the parser at most once.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Describes the read view of the response. The two list fields each have four accessors: the
     * whole list, its count, the element at an index and that element as UTF-8 bytes.
     */
    public interface AnonymousResponseOrBuilder extends
            MessageLiteOrBuilder {

        String getRequestid();

        ByteString
        getRequestidBytes();

        int getCode();

        String getErrMsg();

        ByteString
        getErrMsgBytes();

        boolean getEnable();

        List<String>
        getClickMonitorUrlsList();
        int getClickMonitorUrlsCount();
        String getClickMonitorUrls(int index);
        ByteString
        getClickMonitorUrlsBytes(int index);

        List<String>
        getPvMonitorUrlsList();
        int getPvMonitorUrlsCount();
        String getPvMonitorUrls(int index);
        ByteString
        getPvMonitorUrlsBytes(int index);

        int getReportTypeValue();

        ReportType getReportType();

        long getDelayDuration();
    }
    /**
     * Stores the response fields. The two URL lists start as the library's shared empty list and
     * are copied into their own list on the first add.
     */
    public  static final class AnonymousResponse extends
            GeneratedMessageLite<
                    AnonymousResponse, AnonymousResponse.Builder> implements
            AnonymousResponseOrBuilder {
        /**
         * Starts strings as "" and lists as emptyProtobufList. Nothing is null, so isEmpty and
         * size calls elsewhere need no null checks.
         */
        public AnonymousResponse() {
            requestid_ = "";
            errMsg_ = "";
            clickMonitorUrls_ = emptyProtobufList();
            pvMonitorUrls_ = emptyProtobufList();
        }
        public int bitField0_;
        public static final int REQUESTID_FIELD_NUMBER = 1;
        /**
         * Holds field 1, tag 10, a UTF-8 string, and is omitted when empty.
         */
        public String requestid_;
        @Override
        public String getRequestid() {
            return requestid_;
        }
        @Override
        public ByteString
        getRequestidBytes() {
            return ByteString.copyFromUtf8(requestid_);
        }
        private void setRequestid(
                String value) {
            value.getClass();

            requestid_ = value;
        }
        private void clearRequestid() {

            requestid_ = getDefaultInstance().getRequestid();
        }
        private void setRequestidBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            requestid_ = value.toStringUtf8();

        }

        public static final int CODE_FIELD_NUMBER = 2;
        /**
         * Holds field 2, tag 2 << 3 | 0 = 16, a signed 32-bit varint. A negative code such as -1
         * is sign-extended and takes 10 bytes on the wire.
         */
        public int code_;
        @Override
        public int getCode() {
            return code_;
        }
        private void setCode(int value) {

            code_ = value;
        }
        private void clearCode() {

            code_ = 0;
        }

        public static final int ERR_MSG_FIELD_NUMBER = 3;
        /**
         * Holds field 3, tag 26. It follows the same rules as requestid_: never null, "" is not
         * written.
         */
        public String errMsg_;
        @Override
        public String getErrMsg() {
            return errMsg_;
        }
        @Override
        public ByteString
        getErrMsgBytes() {
            return ByteString.copyFromUtf8(errMsg_);
        }
        private void setErrMsg(
                String value) {
            value.getClass();

            errMsg_ = value;
        }
        private void clearErrMsg() {

            errMsg_ = getDefaultInstance().getErrMsg();
        }
        private void setErrMsgBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            errMsg_ = value.toStringUtf8();

        }

        public static final int ENABLE_FIELD_NUMBER = 4;
        /**
         * Holds field 4, tag 32. Only true is written.
         */
        public boolean enable_;
        @Override
        public boolean getEnable() {
            return enable_;
        }
        private void setEnable(boolean value) {

            enable_ = value;
        }
        private void clearEnable() {

            enable_ = false;
        }

        public static final int CLICK_MONITOR_URLS_FIELD_NUMBER = 5;
        /**
         * Holds repeated field 5, tag 5 << 3 | 2 = 42. Each element goes on the wire as its own
         * tagged string, in list order.
         */
        public Internal.ProtobufList<String> clickMonitorUrls_;
        @Override
        public List<String>
        getClickMonitorUrlsList() {
            // Returns the stored list itself, not a copy or wrapper. Once the message is frozen,
            // that list is frozen too, and editing it throws UnsupportedOperationException.
            return clickMonitorUrls_;
        }
        @Override
        public int getClickMonitorUrlsCount() {
            return clickMonitorUrls_.size();
        }
        @Override
        public String getClickMonitorUrls(int index) {
            return clickMonitorUrls_.get(index);
        }
        @Override
        public ByteString
        getClickMonitorUrlsBytes(int index) {
            return ByteString.copyFromUtf8(
                    clickMonitorUrls_.get(index));
        }
        /**
         * Copies the list into a modifiable one only when the current list is frozen, such as the
         * shared empty list, a list from parsing, or the list of a built message. Later edits then
         * reuse the copy.
         */
        private void ensureClickMonitorUrlsIsMutable() {
            Internal.ProtobufList<String> tmp = clickMonitorUrls_;
            if (!tmp.isModifiable()) {
                clickMonitorUrls_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * Checks for null first, then ensures a modifiable list. An index outside 0 to size - 1
         * throws IndexOutOfBoundsException from the list.
         */
        private void setClickMonitorUrls(
                int index, String value) {
            value.getClass();
            ensureClickMonitorUrlsIsMutable();
            clickMonitorUrls_.set(index, value);
        }

        /**
         * Appends at the end after the null check, so element order matches call order and later
         * wire order.
         */
        private void addClickMonitorUrls(
                String value) {
            value.getClass();
            ensureClickMonitorUrlsIsMutable();
            clickMonitorUrls_.add(value);
        }
        /**
         * Appends every element of values in iteration order to a modifiable copy of the list
         * through the library helper.
         */
        private void addAllClickMonitorUrls(
                Iterable<String> values) {
            ensureClickMonitorUrlsIsMutable();
            AbstractMessageLite.addAll(
                    values, clickMonitorUrls_);
        }
        private void clearClickMonitorUrls() {
            // Replaces the field with the shared empty list instead of emptying the current list
            // in place, so a list previously returned to a caller keeps its contents.
            clickMonitorUrls_ = emptyProtobufList();
        }
        private void addClickMonitorUrlsBytes(
                ByteString value) {
            value.getClass();
            // Validates the UTF-8 bytes before ensuring a modifiable list, so invalid input throws
            // without changing the list.
            checkByteStringIsUtf8(value);
            ensureClickMonitorUrlsIsMutable();
            clickMonitorUrls_.add(value.toStringUtf8());
        }

        public static final int PV_MONITOR_URLS_FIELD_NUMBER = 6;
        /**
         * Holds repeated field 6, tag 6 << 3 | 2 = 50. It has the same copy-on-first-edit and
         * one-tag-per-element rules as clickMonitorUrls_.
         */
        public Internal.ProtobufList<String> pvMonitorUrls_;
        @Override
        public List<String>
        getPvMonitorUrlsList() {
            return pvMonitorUrls_;
        }
        @Override
        public int getPvMonitorUrlsCount() {
            return pvMonitorUrls_.size();
        }
        @Override
        public String getPvMonitorUrls(int index) {
            return pvMonitorUrls_.get(index);
        }
        @Override
        public ByteString
        getPvMonitorUrlsBytes(int index) {
            return ByteString.copyFromUtf8(
                    pvMonitorUrls_.get(index));
        }
        private void ensurePvMonitorUrlsIsMutable() {
            Internal.ProtobufList<String> tmp = pvMonitorUrls_;
            if (!tmp.isModifiable()) {
                pvMonitorUrls_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void setPvMonitorUrls(
                int index, String value) {
            value.getClass();
            ensurePvMonitorUrlsIsMutable();
            // Replaces one existing element. The index must already exist, and set never grows the
            // list.
            pvMonitorUrls_.set(index, value);
        }

        private void addPvMonitorUrls(
                String value) {
            value.getClass();
            ensurePvMonitorUrlsIsMutable();
            pvMonitorUrls_.add(value);
        }
        private void addAllPvMonitorUrls(
                Iterable<String> values) {
            ensurePvMonitorUrlsIsMutable();
            AbstractMessageLite.addAll(
                    values, pvMonitorUrls_);
        }
        private void clearPvMonitorUrls() {
            // Swaps in the shared empty list, leaving any list object held by earlier callers
            // untouched.
            pvMonitorUrls_ = emptyProtobufList();
        }
        private void addPvMonitorUrlsBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            ensurePvMonitorUrlsIsMutable();
            pvMonitorUrls_.add(value.toStringUtf8());
        }

        public static final int REPORT_TYPE_FIELD_NUMBER = 7;
        /**
         * Holds field 7, tag 56, as a raw number. 0, ReportType_SHOW, is the unwritten default.
         */
        public int reportType_;
        @Override
        public int getReportTypeValue() {
            return reportType_;
        }
        @Override
        public ReportType getReportType() {
            // Maps 0, 1 and 2 to constants. For example, a stored 5 gives UNRECOGNIZED, while
            // getReportTypeValue still returns 5.
            ReportType result = ReportType.forNumber(reportType_);
            return result == null ? ReportType.UNRECOGNIZED : result;
        }
        private void setReportTypeValue(int value) {
            reportType_ = value;
        }
        private void setReportType(ReportType value) {
            value.getClass();
            reportType_ = value.getNumber();

        }
        private void clearReportType() {

            reportType_ = 0;
        }

        public static final int DELAY_DURATION_FIELD_NUMBER = 8;
        /**
         * Holds field 8, tag 8 << 3 | 0 = 64, an unsigned 64-bit varint held in a Java long. A
         * negative long is written as the full 10-byte varint.
         */
        public long delayDuration_;
        @Override
        public long getDelayDuration() {
            return delayDuration_;
        }
        private void setDelayDuration(long value) {

            delayDuration_ = value;
        }
        private void clearDelayDuration() {

            delayDuration_ = 0L;
        }

        public static AnonymousResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses through the library with DEFAULT_INSTANCE as prototype. The URL lists in the
            // result are frozen.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AnonymousResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AnonymousResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AnonymousResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AnonymousResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AnonymousResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a length prefix, then one response of that length, so several responses can be
         * read in turn from one stream.
         */
        public static AnonymousResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AnonymousResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AnonymousResponse parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AnonymousResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts a builder on the frozen default. The first edit copies the instance, and list
            // edits then copy the lists on demand.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(AnonymousResponse prototype) {
            // Merges the prototype into a fresh builder. Its URL lists are appended to the empty
            // default lists, which amounts to a copy.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Implements each setter as copyOnWrite plus the matching instance setter. The list
         * getters wrap the instance lists read-only so callers cannot skip copyOnWrite.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AnonymousResponse, Builder> implements
                AnonymousResponseOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getRequestid() {
                return instance.getRequestid();
            }
            @Override
            public ByteString
            getRequestidBytes() {
                return instance.getRequestidBytes();
            }
            public Builder setRequestid(
                    String value) {
                copyOnWrite();
                instance.setRequestid(value);
                return this;
            }
            public Builder clearRequestid() {
                copyOnWrite();
                instance.clearRequestid();
                return this;
            }
            public Builder setRequestidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setRequestidBytes(value);
                return this;
            }

            @Override
            public int getCode() {
                return instance.getCode();
            }
            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            @Override
            public String getErrMsg() {
                return instance.getErrMsg();
            }
            @Override
            public ByteString
            getErrMsgBytes() {
                return instance.getErrMsgBytes();
            }
            public Builder setErrMsg(
                    String value) {
                copyOnWrite();
                instance.setErrMsg(value);
                return this;
            }
            public Builder clearErrMsg() {
                copyOnWrite();
                instance.clearErrMsg();
                return this;
            }
            public Builder setErrMsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setErrMsgBytes(value);
                return this;
            }

            @Override
            public boolean getEnable() {
                return instance.getEnable();
            }
            public Builder setEnable(boolean value) {
                copyOnWrite();
                instance.setEnable(value);
                return this;
            }
            public Builder clearEnable() {
                copyOnWrite();
                instance.clearEnable();
                return this;
            }

            @Override
            public List<String>
            getClickMonitorUrlsList() {
                // Wraps the instance list in a read-only view. Adds through the view throw, so all
                // edits go through the Builder methods that copy first.
                return Collections.unmodifiableList(
                        instance.getClickMonitorUrlsList());
            }
            @Override
            public int getClickMonitorUrlsCount() {
                return instance.getClickMonitorUrlsCount();
            }
            @Override
            public String getClickMonitorUrls(int index) {
                return instance.getClickMonitorUrls(index);
            }
            @Override
            public ByteString
            getClickMonitorUrlsBytes(int index) {
                return instance.getClickMonitorUrlsBytes(index);
            }
            /**
             * Replaces the element at index in the builder's copy. A missing index throws
             * IndexOutOfBoundsException.
             */
            public Builder setClickMonitorUrls(
                    int index, String value) {
                copyOnWrite();
                instance.setClickMonitorUrls(index, value);
                return this;
            }
            /**
             * Appends one URL after copyOnWrite. A null value throws NullPointerException.
             */
            public Builder addClickMonitorUrls(
                    String value) {
                copyOnWrite();
                instance.addClickMonitorUrls(value);
                return this;
            }
            /**
             * Appends all values in order to the builder's copy of the list.
             */
            public Builder addAllClickMonitorUrls(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllClickMonitorUrls(values);
                return this;
            }
            /**
             * Replaces the builder's list with the shared empty list.
             */
            public Builder clearClickMonitorUrls() {
                copyOnWrite();
                instance.clearClickMonitorUrls();
                return this;
            }
            /**
             * Appends one element decoded from UTF-8 bytes. Invalid bytes throw before the list
             * changes.
             */
            public Builder addClickMonitorUrlsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addClickMonitorUrlsBytes(value);
                return this;
            }

            @Override
            public List<String>
            getPvMonitorUrlsList() {
                return Collections.unmodifiableList(
                        instance.getPvMonitorUrlsList());
            }
            @Override
            public int getPvMonitorUrlsCount() {
                return instance.getPvMonitorUrlsCount();
            }
            @Override
            public String getPvMonitorUrls(int index) {
                return instance.getPvMonitorUrls(index);
            }
            @Override
            public ByteString
            getPvMonitorUrlsBytes(int index) {
                return instance.getPvMonitorUrlsBytes(index);
            }
            public Builder setPvMonitorUrls(
                    int index, String value) {
                copyOnWrite();
                instance.setPvMonitorUrls(index, value);
                return this;
            }
            /**
             * Appends one view URL to field 6 of the builder's copy.
             */
            public Builder addPvMonitorUrls(
                    String value) {
                copyOnWrite();
                instance.addPvMonitorUrls(value);
                return this;
            }
            public Builder addAllPvMonitorUrls(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllPvMonitorUrls(values);
                return this;
            }
            public Builder clearPvMonitorUrls() {
                copyOnWrite();
                instance.clearPvMonitorUrls();
                return this;
            }
            public Builder addPvMonitorUrlsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addPvMonitorUrlsBytes(value);
                return this;
            }

            @Override
            public int getReportTypeValue() {
                return instance.getReportTypeValue();
            }
            /**
             * Stores any number for field 7, including ones ReportType does not define.
             */
            public Builder setReportTypeValue(int value) {
                copyOnWrite();
                instance.setReportTypeValue(value);
                return this;
            }
            @Override
            public ReportType getReportType() {
                return instance.getReportType();
            }
            public Builder setReportType(ReportType value) {
                copyOnWrite();
                instance.setReportType(value);
                return this;
            }
            public Builder clearReportType() {
                copyOnWrite();
                instance.clearReportType();
                return this;
            }

            @Override
            public long getDelayDuration() {
                return instance.getDelayDuration();
            }
            /**
             * Stores any long. On the wire it is an unsigned varint, so a negative value takes 10
             * bytes.
             */
            public Builder setDelayDuration(long value) {
                copyOnWrite();
                instance.setDelayDuration(value);
                return this;
            }
            public Builder clearDelayDuration() {
                copyOnWrite();
                instance.clearDelayDuration();
                return this;
            }
        }
        /**
         * Handles the same dispatch as the request type, but it also has two lists that must be
         * frozen and merged.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AnonymousResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes both lists in place. Any later edit, such as through a builder,
                    // first copies the list through the ensure methods.
                    clickMonitorUrls_.makeImmutable();
                    pvMonitorUrls_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Copies or merges every field of the other message into this one
                    Visitor visitor = (Visitor) arg0;
                    AnonymousResponse other = (AnonymousResponse) arg1;
                    requestid_ = visitor.visitString(!requestid_.isEmpty(), requestid_,
                            !other.requestid_.isEmpty(), other.requestid_);
                    // Lets a non-zero code from other replace this one when merging. A code of 0
                    // is treated as not set and never overrides.
                    code_ = visitor.visitInt(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    errMsg_ = visitor.visitString(!errMsg_.isEmpty(), errMsg_,
                            !other.errMsg_.isEmpty(), other.errMsg_);
                    enable_ = visitor.visitBoolean(enable_, enable_, other.enable_, other.enable_);
                    // Appends other's elements after this one's when merging. For example, ["a"]
                    // merged with ["b", "c"] gives ["a", "b", "c"]; no duplicates are removed.
                    clickMonitorUrls_ = visitor.visitList(clickMonitorUrls_, other.clickMonitorUrls_);
                    pvMonitorUrls_ = visitor.visitList(pvMonitorUrls_, other.pvMonitorUrls_);
                    reportType_ = visitor.visitInt(reportType_ != 0, reportType_,
                            other.reportType_ != 0, other.reportType_);
                    // Follows the same rule for the delay: 0L counts as unset, and any other value
                    // from other wins.
                    delayDuration_ = visitor.visitLong(delayDuration_ != 0L, delayDuration_,
                            other.delayDuration_ != 0L, other.delayDuration_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads tagged fields until the end of input or an unskippable tag
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    requestid_ = input.readStringRequireUtf8();
                                    break;
                                // Matches field 2 (16 = 2 << 3 | 0), decoded as a signed 32-bit
                                // varint.
                                case 16:
                                    code_ = input.readInt32();
                                    break;
                                case 26:
                                    errMsg_ = input.readStringRequireUtf8();
                                    break;
                                case 32:
                                    enable_ = input.readBool();
                                    break;
                                case 42: {
                                    // Reads one string for field 5. Each tag-42 record on the wire
                                    // adds one element.
                                    String s = input.readStringRequireUtf8();
                                    // Copies the list the first time an element arrives, because
                                    // it starts as the frozen shared empty list. Later records
                                    // reuse the copy.
                                    if (!clickMonitorUrls_.isModifiable()) {
                                        clickMonitorUrls_ = GeneratedMessageLite.mutableCopy(clickMonitorUrls_);
                                    }
                                    // Appends in wire order, so the resulting list mirrors the
                                    // order the sender wrote.
                                    clickMonitorUrls_.add(s);
                                    break;
                                }
                                case 50: {
                                    // Reads one element of field 6 (50 = 6 << 3 | 2), using the
                                    // same copy-then-append steps as field 5.
                                    String s = input.readStringRequireUtf8();
                                    if (!pvMonitorUrls_.isModifiable()) {
                                        pvMonitorUrls_ = GeneratedMessageLite.mutableCopy(pvMonitorUrls_);
                                    }
                                    pvMonitorUrls_.add(s);
                                    break;
                                }
                                case 56:
                                    // Stores the report type number unchecked, keeping unknown
                                    // numbers.
                                    reportType_ = input.readEnum();
                                    break;
                                case 64:
                                    // Reads field 8 (64 = 8 << 3 | 0) as an unsigned 64-bit varint
                                    // into a long.
                                    delayDuration_ = input.readUInt64();
                                    break;
                                default:
                                    // Drops unrecognised fields. An end-group tag, for which
                                    // skipField returns false, stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly read response to the error and wraps it, so the
                        // library's parse methods can rethrow it as
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AnonymousResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (AnonymousResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size when one exists. A value of -1 means it has not been
            // computed yet.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!requestid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getRequestid());
            }
            // Counts 1 tag byte plus the varint. For example, code 200 gives 1 + 2 = 3 bytes, and
            // code -1 gives 1 + 10 = 11 bytes.
            if (code_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, code_);
            }
            if (!errMsg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getErrMsg());
            }
            // Counts only a true flag, as 2 bytes.
            if (enable_) {
                size += CodedOutputStream.computeBoolSize(4, enable_);
            }
            // Sums each element's length varint plus its UTF-8 bytes. For example, "ab" and "cde"
            // give 3 + 4 = 7; adding one tag byte per element gives 9.
            int clickDataSize = 0;
            for (int i = 0; i < clickMonitorUrls_.size(); i++) {
                clickDataSize += CodedOutputStream.computeStringSizeNoTag(clickMonitorUrls_.get(i));
            }
            // each repeated element carries a one-byte tag
            size += clickDataSize + getClickMonitorUrlsList().size() * 1;
            // Sizes field 6 the same way. Its tag 50 fits in one byte because field numbers up to
            // 15 encode in a single tag byte.
            int pvDataSize = 0;
            for (int i = 0; i < pvMonitorUrls_.size(); i++) {
                pvDataSize += CodedOutputStream.computeStringSizeNoTag(pvMonitorUrls_.get(i));
            }
            size += pvDataSize + getPvMonitorUrlsList().size() * 1;
            // Omits field 7 when it holds ReportType_SHOW's number 0. Any other number costs 1 tag
            // byte plus its varint.
            if (reportType_ != ReportType.ReportType_SHOW.getNumber()) {
                size += CodedOutputStream.computeEnumSize(7, reportType_);
            }
            // Counts the delay as a varint. For example, 1000 gives 1 tag byte + 2 value bytes =
            // 3.
            if (delayDuration_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(8, delayDuration_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes in ascending field order under the same conditions getSerializedSize counts.
            if (!requestid_.isEmpty()) {
                output.writeString(1, getRequestid());
            }
            if (code_ != 0) {
                output.writeInt32(2, code_);
            }
            if (!errMsg_.isEmpty()) {
                output.writeString(3, getErrMsg());
            }
            if (enable_) {
                output.writeBool(4, enable_);
            }
            // Writes one tag-5 record per URL, not a single packed block, which matches the
            // per-element tag byte counted in the size.
            for (int i = 0; i < clickMonitorUrls_.size(); i++) {
                output.writeString(5, clickMonitorUrls_.get(i));
            }
            for (int i = 0; i < pvMonitorUrls_.size(); i++) {
                output.writeString(6, pvMonitorUrls_.get(i));
            }
            // Writes the raw number, so an unknown report type received earlier is passed on
            // unchanged.
            if (reportType_ != ReportType.ReportType_SHOW.getNumber()) {
                output.writeEnum(7, reportType_);
            }
            if (delayDuration_ != 0L) {
                output.writeUInt64(8, delayDuration_);
            }
        }


        /**
         * Creates the response's shared default. The static block freezes it, including its two
         * empty lists.
         */
        public static final AnonymousResponse DEFAULT_INSTANCE = new AnonymousResponse();
        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AnonymousResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts null and is created on first request under the class lock in GET_PARSER.
         */
        public static volatile Parser<AnonymousResponse> PARSER;

        public static Parser<AnonymousResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Describes the read view of AttributeAppInfo: one optional AdCommon.App and an ordered list
     * of them.
     */
    public interface AttributeAppInfoOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasAttributApp();
        AdCommon.App getAttributApp();

        List<AdCommon.App>
        getAttributAppsList();
        AdCommon.App getAttributApps(int index);
        int getAttributAppsCount();
    }
    /**
     * Holds field 1 as a single nested App, which is null when absent, and field 2 as a repeated
     * App list that starts as the shared empty list.
     */
    public  static final class AttributeAppInfo extends
            GeneratedMessageLite<
                    AttributeAppInfo, AttributeAppInfo.Builder> implements
            AttributeAppInfoOrBuilder {
        /**
         * Sets only the list. attributApp_ starts null, so hasAttributApp is false until something
         * is set.
         */
        public AttributeAppInfo() {
            attributApps_ = emptyProtobufList();
        }
        public int bitField0_;
        public static final int ATTRIBUT_APP_FIELD_NUMBER = 1;
        /**
         * Holds field 1, tag 10. getAttributApp returns AdCommon.App's default instance when this
         * is null.
         */
        public AdCommon.App attributApp_;
        @Override
        public boolean hasAttributApp() {
            return attributApp_ != null;
        }
        @Override
        public AdCommon.App getAttributApp() {
            return attributApp_ == null ? AdCommon.App.getDefaultInstance() : attributApp_;
        }
        private void setAttributApp(AdCommon.App value) {
            value.getClass();
            attributApp_ = value;

        }
        private void setAttributApp(
                AdCommon.App.Builder builderForValue) {
            attributApp_ = builderForValue.build();

        }
        /**
         * Combines with the stored App field by field unless the stored value is null or the
         * shared default, in which case value replaces it.
         */
        private void mergeAttributApp(AdCommon.App value) {
            if (attributApp_ != null &&
                    attributApp_ != AdCommon.App.getDefaultInstance()) {
                attributApp_ =
                        AdCommon.App.newBuilder(attributApp_).mergeFrom(value).buildPartial();
            } else {
                attributApp_ = value;
            }

        }
        /**
         * Unsets field 1 so it is left out of the output.
         */
        private void clearAttributApp() {  attributApp_ = null;

        }

        public static final int ATTRIBUT_APPS_FIELD_NUMBER = 2;
        /**
         * Holds field 2, tag 18. Each element is written as its own length-delimited message.
         */
        public Internal.ProtobufList<AdCommon.App> attributApps_;
        @Override
        public List<AdCommon.App> getAttributAppsList() {
            return attributApps_;
        }
        /**
         * Returns the same list object as getAttributAppsList, typed as the AppOrBuilder
         * interface.
         */
        public List<? extends AdCommon.AppOrBuilder>
        getAttributAppsOrBuilderList() {
            return attributApps_;
        }
        @Override
        public int getAttributAppsCount() {
            return attributApps_.size();
        }
        @Override
        public AdCommon.App getAttributApps(int index) {
            return attributApps_.get(index);
        }
        public AdCommon.AppOrBuilder getAttributAppsOrBuilder(
                int index) {
            return attributApps_.get(index);
        }
        /**
         * Copies the list into a modifiable one when it is frozen, before any set, add or remove.
         */
        private void ensureAttributAppsIsMutable() {
            Internal.ProtobufList<AdCommon.App> tmp = attributApps_;
            if (!tmp.isModifiable()) {
                attributApps_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void setAttributApps(
                int index, AdCommon.App value) {
            value.getClass();
            ensureAttributAppsIsMutable();
            attributApps_.set(index, value);
        }
        /**
         * Stores the built snapshot of builderForValue at index. The index must already exist.
         */
        private void setAttributApps(
                int index, AdCommon.App.Builder builderForValue) {
            ensureAttributAppsIsMutable();
            attributApps_.set(index, builderForValue.build());
        }

        private void addAttributApps(AdCommon.App value) {
            value.getClass();
            ensureAttributAppsIsMutable();
            attributApps_.add(value);
        }
        /**
         * Inserts at index and shifts later elements up. For example, adding at 0 to a two-element
         * list moves the old elements to 1 and 2. The index may range from 0 to size.
         */
        private void addAttributApps(
                int index, AdCommon.App value) {
            value.getClass();
            ensureAttributAppsIsMutable();
            attributApps_.add(index, value);
        }
        private void addAttributApps(
                AdCommon.App.Builder builderForValue) {
            ensureAttributAppsIsMutable();
            attributApps_.add(builderForValue.build());
        }
        private void addAttributApps(
                int index, AdCommon.App.Builder builderForValue) {
            ensureAttributAppsIsMutable();
            attributApps_.add(index, builderForValue.build());
        }
        /**
         * Appends the given apps in iteration order to a modifiable copy of the list.
         */
        private void addAllAttributApps(
                Iterable<? extends AdCommon.App> values) {
            ensureAttributAppsIsMutable();
            AbstractMessageLite.addAll(
                    values, attributApps_);
        }
        private void clearAttributApps() {
            // Swaps in the shared empty list, leaving lists held elsewhere untouched.
            attributApps_ = emptyProtobufList();
        }
        /**
         * Removes the element at index and shifts later ones down by one. An index outside the
         * list throws IndexOutOfBoundsException.
         */
        private void removeAttributApps(int index) {
            ensureAttributAppsIsMutable();
            attributApps_.remove(index);
        }

        public static AttributeAppInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses an AttributeAppInfo through the library. Nested Apps are parsed with
            // AdCommon.App's own parser.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AttributeAppInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AttributeAppInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AttributeAppInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AttributeAppInfo parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AttributeAppInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AttributeAppInfo parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AttributeAppInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AttributeAppInfo parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AttributeAppInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts a builder on the frozen default. Edits copy the instance first, then copy the
            // list on demand.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(AttributeAppInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Implements each setter by copying on first write, then calling the instance method.
         * getAttributAppsList returns a read-only view.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AttributeAppInfo, Builder> implements
                AttributeAppInfoOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasAttributApp() {
                return instance.hasAttributApp();
            }
            @Override
            public AdCommon.App getAttributApp() {
                return instance.getAttributApp();
            }
            public Builder setAttributApp(AdCommon.App value) {
                copyOnWrite();
                instance.setAttributApp(value);
                return this;
            }
            public Builder setAttributApp(
                    AdCommon.App.Builder builderForValue) {
                copyOnWrite();
                instance.setAttributApp(builderForValue);
                return this;
            }
            public Builder mergeAttributApp(AdCommon.App value) {
                copyOnWrite();
                instance.mergeAttributApp(value);
                return this;
            }
            public Builder clearAttributApp() { copyOnWrite();
                instance.clearAttributApp();
                return this;
            }

            @Override
            public List<AdCommon.App> getAttributAppsList() {
                // Wraps the list read-only so callers cannot change it without going through
                // copyOnWrite.
                return Collections.unmodifiableList(
                        instance.getAttributAppsList());
            }
            @Override
            public int getAttributAppsCount() {
                return instance.getAttributAppsCount();
            }
            @Override
            public AdCommon.App getAttributApps(int index) {
                return instance.getAttributApps(index);
            }
            public Builder setAttributApps(
                    int index, AdCommon.App value) {
                copyOnWrite();
                instance.setAttributApps(index, value);
                return this;
            }
            public Builder setAttributApps(
                    int index, AdCommon.App.Builder builderForValue) {
                copyOnWrite();
                instance.setAttributApps(index, builderForValue);
                return this;
            }
            public Builder addAttributApps(AdCommon.App value) {
                copyOnWrite();
                instance.addAttributApps(value);
                return this;
            }
            /**
             * Inserts at a position in the builder's copy, shifting later apps up.
             */
            public Builder addAttributApps(
                    int index, AdCommon.App value) {
                copyOnWrite();
                instance.addAttributApps(index, value);
                return this;
            }
            public Builder addAttributApps(
                    AdCommon.App.Builder builderForValue) {
                copyOnWrite();
                instance.addAttributApps(builderForValue);
                return this;
            }
            public Builder addAttributApps(
                    int index, AdCommon.App.Builder builderForValue) {
                copyOnWrite();
                instance.addAttributApps(index, builderForValue);
                return this;
            }
            public Builder addAllAttributApps(
                    Iterable<? extends AdCommon.App> values) {
                copyOnWrite();
                instance.addAllAttributApps(values);
                return this;
            }
            public Builder clearAttributApps() {
                copyOnWrite();
                instance.clearAttributApps();
                return this;
            }
            /**
             * Removes one app from the builder's copy. The index must exist.
             */
            public Builder removeAttributApps(int index) {
                copyOnWrite();
                instance.removeAttributApps(index);
                return this;
            }
        }
        /**
         * Handles the same dispatch for AttributeAppInfo. MAKE_IMMUTABLE and VISIT also have to
         * handle its list field.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AttributeAppInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the repeated list only. The singular App is a separate message that
                    // is already immutable once built.
                    attributApps_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Copies or merges every field of the other message into this one
                    Visitor visitor = (Visitor) arg0;
                    AttributeAppInfo other = (AttributeAppInfo) arg1;
                    // Merges the single App recursively when both sides are set, and appends
                    // other's list elements after this one's.
                    attributApp_ = visitor.visitMessage(attributApp_, other.attributApp_);
                    attributApps_ = visitor.visitList(attributApps_, other.attributApps_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads tagged fields until the end of input or an unskippable tag
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Matches field 1 (10 = 1 << 3 | 2). A second occurrence is merged
                                // into the first rather than replacing it.
                                case 10: {
                                    AdCommon.App.Builder subBuilder = null;
                                    if (attributApp_ != null) {
                                        subBuilder = attributApp_.toBuilder();
                                    }
                                    attributApp_ = input.readMessage(AdCommon.App.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(attributApp_);
                                        attributApp_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Matches field 2 (18 = 2 << 3 | 2). Unlike field 1, each
                                // occurrence adds a new list element rather than merging with an
                                // earlier one.
                                case 18:
                                    if (!attributApps_.isModifiable()) {
                                        attributApps_ = GeneratedMessageLite.mutableCopy(attributApps_);
                                    }
                                    // Copies the frozen list before the first add, then appends
                                    // each parsed App in wire order.
                                    attributApps_.add(input.readMessage(AdCommon.App.parser(), extensionRegistry));
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message to the error before wrapping it, so
                        // the failure can be reported with whatever was read.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AttributeAppInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (AttributeAppInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Counts field 1 as tag plus length varint plus nested size, only when the App is
            // present.
            if (attributApp_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getAttributApp());
            }
            // Counts each list element separately, each with its own tag and length, so n apps add
            // n tag bytes.
            for (int i = 0; i < attributApps_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, attributApps_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes the single App first and then each list element, matching the size
            // computation.
            if (attributApp_ != null) {
                output.writeMessage(1, getAttributApp());
            }
            for (int i = 0; i < attributApps_.size(); i++) {
                output.writeMessage(2, attributApps_.get(i));
            }
        }


        /**
         * Creates AttributeAppInfo's shared default, frozen at class load together with its empty
         * list.
         */
        public static final AttributeAppInfo DEFAULT_INSTANCE = new AttributeAppInfo();
        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AttributeAppInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<AttributeAppInfo> PARSER;

        public static Parser<AttributeAppInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Describes the read view of ContextFeature: four optional nested messages, each with a has
     * and a get method.
     */
    public interface ContextFeatureOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasDevice();
        AdCommon.Device getDevice();

        boolean hasSourceApp();
        AdCommon.App getSourceApp();

        boolean hasNetwork();
        AdCommon.Network getNetwork();

        boolean hasGeo();
        AdCommon.Geo getGeo();
    }
    /**
     * Keeps four nested messages under field numbers 3 through 6. Each is null when absent and
     * written only when set.
     */
    public  static final class ContextFeature extends
            GeneratedMessageLite<
                    ContextFeature, ContextFeature.Builder> implements
            ContextFeatureOrBuilder {
        /**
         * Sets nothing, so all four fields start null and every has method returns false.
         */
        public ContextFeature() {
        }
        public static final int DEVICE_FIELD_NUMBER = 3;
        /**
         * Holds field 3, tag 26. getDevice returns AdCommon.Device's default instance when this is
         * null.
         */
        public AdCommon.Device device_;
        @Override
        public boolean hasDevice() {
            return device_ != null;
        }
        @Override
        public AdCommon.Device getDevice() {
            return device_ == null ? AdCommon.Device.getDefaultInstance() : device_;
        }
        private void setDevice(AdCommon.Device value) {
            value.getClass();
            device_ = value;

        }
        private void setDevice(
                AdCommon.Device.Builder builderForValue) {
            device_ = builderForValue.build();

        }
        /**
         * Merges into the stored Device unless it is null or the shared default, in which case
         * value replaces it.
         */
        private void mergeDevice(AdCommon.Device value) {
            if (device_ != null &&
                    device_ != AdCommon.Device.getDefaultInstance()) {
                device_ =
                        AdCommon.Device.newBuilder(device_).mergeFrom(value).buildPartial();
            } else {
                device_ = value;
            }

        }
        private void clearDevice() {  device_ = null;

        }

        public static final int SOURCE_APP_FIELD_NUMBER = 4;
        /**
         * Holds field 4, tag 4 << 3 | 2 = 34, an AdCommon.App.
         */
        public AdCommon.App sourceApp_;
        @Override
        public boolean hasSourceApp() {
            return sourceApp_ != null;
        }
        @Override
        public AdCommon.App getSourceApp() {
            return sourceApp_ == null ? AdCommon.App.getDefaultInstance() : sourceApp_;
        }
        private void setSourceApp(AdCommon.App value) {
            value.getClass();
            sourceApp_ = value;

        }
        private void setSourceApp(
                AdCommon.App.Builder builderForValue) {
            sourceApp_ = builderForValue.build();

        }
        private void mergeSourceApp(AdCommon.App value) {
            if (sourceApp_ != null &&
                    sourceApp_ != AdCommon.App.getDefaultInstance()) {
                sourceApp_ =
                        AdCommon.App.newBuilder(sourceApp_).mergeFrom(value).buildPartial();
            } else {
                sourceApp_ = value;
            }

        }
        private void clearSourceApp() {  sourceApp_ = null;

        }

        public static final int NETWORK_FIELD_NUMBER = 5;
        /**
         * Holds field 5, tag 42, an AdCommon.Network.
         */
        public AdCommon.Network network_;
        @Override
        public boolean hasNetwork() {
            return network_ != null;
        }
        @Override
        public AdCommon.Network getNetwork() {
            return network_ == null ? AdCommon.Network.getDefaultInstance() : network_;
        }
        private void setNetwork(AdCommon.Network value) {
            value.getClass();
            network_ = value;

        }
        private void setNetwork(
                AdCommon.Network.Builder builderForValue) {
            network_ = builderForValue.build();

        }
        /**
         * Merges into the stored Network field by field when a real value exists, and otherwise
         * stores value.
         */
        private void mergeNetwork(AdCommon.Network value) {
            if (network_ != null &&
                    network_ != AdCommon.Network.getDefaultInstance()) {
                network_ =
                        AdCommon.Network.newBuilder(network_).mergeFrom(value).buildPartial();
            } else {
                network_ = value;
            }

        }
        private void clearNetwork() {  network_ = null;

        }

        public static final int GEO_FIELD_NUMBER = 6;
        /**
         * Holds field 6, tag 50, an AdCommon.Geo.
         */
        public AdCommon.Geo geo_;
        @Override
        public boolean hasGeo() {
            return geo_ != null;
        }
        @Override
        public AdCommon.Geo getGeo() {
            return geo_ == null ? AdCommon.Geo.getDefaultInstance() : geo_;
        }
        private void setGeo(AdCommon.Geo value) {
            value.getClass();
            geo_ = value;

        }
        private void setGeo(
                AdCommon.Geo.Builder builderForValue) {
            geo_ = builderForValue.build();

        }
        private void mergeGeo(AdCommon.Geo value) {
            if (geo_ != null &&
                    geo_ != AdCommon.Geo.getDefaultInstance()) {
                geo_ =
                        AdCommon.Geo.newBuilder(geo_).mergeFrom(value).buildPartial();
            } else {
                geo_ = value;
            }

        }
        /**
         * Returns field 6 to null so it is omitted when written.
         */
        private void clearGeo() {  geo_ = null;

        }

        public static ContextFeature parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses a ContextFeature through the library. Each nested message is read with its
            // own type's parser.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ContextFeature parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ContextFeature parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ContextFeature parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ContextFeature parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ContextFeature parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ContextFeature parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ContextFeature parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ContextFeature parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ContextFeature parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ContextFeature prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Implements every setter as copyOnWrite followed by the instance setter, so built
         * ContextFeature values are never changed.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ContextFeature, Builder> implements
                ContextFeatureOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasDevice() {
                return instance.hasDevice();
            }
            @Override
            public AdCommon.Device getDevice() {
                return instance.getDevice();
            }
            public Builder setDevice(AdCommon.Device value) {
                copyOnWrite();
                instance.setDevice(value);
                return this;
            }
            public Builder setDevice(
                    AdCommon.Device.Builder builderForValue) {
                copyOnWrite();
                instance.setDevice(builderForValue);
                return this;
            }
            public Builder mergeDevice(AdCommon.Device value) {
                copyOnWrite();
                instance.mergeDevice(value);
                return this;
            }
            /**
             * Unsets the device in the builder's copy. hasDevice then returns false.
             */
            public Builder clearDevice() { copyOnWrite();
                instance.clearDevice();
                return this;
            }

            @Override
            public boolean hasSourceApp() {
                return instance.hasSourceApp();
            }
            @Override
            public AdCommon.App getSourceApp() {
                return instance.getSourceApp();
            }
            public Builder setSourceApp(AdCommon.App value) {
                copyOnWrite();
                instance.setSourceApp(value);
                return this;
            }
            public Builder setSourceApp(
                    AdCommon.App.Builder builderForValue) {
                copyOnWrite();
                instance.setSourceApp(builderForValue);
                return this;
            }
            public Builder mergeSourceApp(AdCommon.App value) {
                copyOnWrite();
                instance.mergeSourceApp(value);
                return this;
            }
            public Builder clearSourceApp() { copyOnWrite();
                instance.clearSourceApp();
                return this;
            }

            @Override
            public boolean hasNetwork() {
                return instance.hasNetwork();
            }
            @Override
            public AdCommon.Network getNetwork() {
                return instance.getNetwork();
            }
            public Builder setNetwork(AdCommon.Network value) {
                copyOnWrite();
                instance.setNetwork(value);
                return this;
            }
            public Builder setNetwork(
                    AdCommon.Network.Builder builderForValue) {
                copyOnWrite();
                instance.setNetwork(builderForValue);
                return this;
            }
            public Builder mergeNetwork(AdCommon.Network value) {
                copyOnWrite();
                instance.mergeNetwork(value);
                return this;
            }
            public Builder clearNetwork() { copyOnWrite();
                instance.clearNetwork();
                return this;
            }

            @Override
            public boolean hasGeo() {
                return instance.hasGeo();
            }
            @Override
            public AdCommon.Geo getGeo() {
                return instance.getGeo();
            }
            public Builder setGeo(AdCommon.Geo value) {
                copyOnWrite();
                instance.setGeo(value);
                return this;
            }
            public Builder setGeo(
                    AdCommon.Geo.Builder builderForValue) {
                copyOnWrite();
                instance.setGeo(builderForValue);
                return this;
            }
            public Builder mergeGeo(AdCommon.Geo value) {
                copyOnWrite();
                instance.mergeGeo(value);
                return this;
            }
            public Builder clearGeo() { copyOnWrite();
                instance.clearGeo();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ContextFeature();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Has nothing to freeze, since the four fields are single messages and there are
                // no lists.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Copies or merges every field of the other message into this one
                    Visitor visitor = (Visitor) arg0;
                    ContextFeature other = (ContextFeature) arg1;
                    // Merges each nested message recursively when both sides have it. If only
                    // other has it, it is taken over.
                    device_ = visitor.visitMessage(device_, other.device_);
                    sourceApp_ = visitor.visitMessage(sourceApp_, other.sourceApp_);
                    network_ = visitor.visitMessage(network_, other.network_);
                    geo_ = visitor.visitMessage(geo_, other.geo_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads tagged fields until the end of input or an unskippable tag
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Matches field 3 (26). A repeated occurrence merges into the
                                // earlier Device rather than replacing it.
                                case 26: {
                                    AdCommon.Device.Builder subBuilder = null;
                                    if (device_ != null) {
                                        subBuilder = device_.toBuilder();
                                    }
                                    device_ = input.readMessage(AdCommon.Device.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(device_);
                                        device_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Matches field 4 (34 = 4 << 3 | 2), using the same
                                // merge-on-repeat rule for the source App.
                                case 34: {
                                    AdCommon.App.Builder subBuilder = null;
                                    if (sourceApp_ != null) {
                                        subBuilder = sourceApp_.toBuilder();
                                    }
                                    sourceApp_ = input.readMessage(AdCommon.App.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(sourceApp_);
                                        sourceApp_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Matches field 5 (42 = 5 << 3 | 2) for the Network.
                                case 42: {
                                    AdCommon.Network.Builder subBuilder = null;
                                    if (network_ != null) {
                                        subBuilder = network_.toBuilder();
                                    }
                                    network_ = input.readMessage(AdCommon.Network.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(network_);
                                        network_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Matches field 6 (50 = 6 << 3 | 2) for the Geo.
                                case 50: {
                                    AdCommon.Geo.Builder subBuilder = null;
                                    if (geo_ != null) {
                                        subBuilder = geo_.toBuilder();
                                    }
                                    geo_ = input.readMessage(AdCommon.Geo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(geo_);
                                        geo_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                default:
                                    // Skips unknown fields, including field numbers 1 and 2, which
                                    // this message does not read.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ContextFeature> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContextFeature.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Adds tag, length and body size for each present nested message. All four absent
            // gives a size of 0.
            if (device_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getDevice());
            }
            if (sourceApp_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getSourceApp());
            }
            if (network_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getNetwork());
            }
            if (geo_ != null) {
                size += CodedOutputStream.computeMessageSize(6, getGeo());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes the present nested messages in field order 3, 4, 5, 6, matching
            // getSerializedSize.
            if (device_ != null) {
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
        }


        /**
         * Creates ContextFeature's shared default, with all fields null, frozen at class load.
         */
        public static final ContextFeature DEFAULT_INSTANCE = new ContextFeature();
        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ContextFeature getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<ContextFeature> PARSER;

        public static Parser<ContextFeature> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Describes the read view of EventInfo: several 64-bit numbers, nine strings and one enum kept
     * as both a raw int and an AdType.
     */
    public interface EventInfoOrBuilder extends
            MessageLiteOrBuilder {

        long getIdeaId();

        String getQid();

        ByteString
        getQidBytes();

        String getSid();

        ByteString
        getSidBytes();

        long getSrcId();

        long getPosId();

        long getMediaIndex();

        String getScene();

        ByteString
        getSceneBytes();

        String getUa();

        ByteString
        getUaBytes();

        String getAppId();

        ByteString
        getAppIdBytes();

        String getAppName();

        ByteString
        getAppNameBytes();

        String getUserId();

        ByteString
        getUserIdBytes();

        long getPlanId();

        long getUnitId();

        String getPkgName();

        ByteString
        getPkgNameBytes();

        String getUnionChannel();

        ByteString
        getUnionChannelBytes();

        int getAdTypeValue();

        AdType getAdType();
    }
    /**
     * Stores sixteen fields. Strings start "", numbers start 0, and adType_ starts 0
     * (AdType_DEFAULT). A field at its default is not written.
     */
    public  static final class EventInfo extends
            GeneratedMessageLite<
                    EventInfo, EventInfo.Builder> implements
            EventInfoOrBuilder {
        /**
         * Initialises all nine strings to "" so the isEmpty checks in VISIT, size and writeTo
         * never see null.
         */
        public EventInfo() {
            qid_ = "";
            sid_ = "";
            scene_ = "";
            ua_ = "";
            appId_ = "";
            appName_ = "";
            userId_ = "";
            pkgName_ = "";
            unionChannel_ = "";
        }
        public static final int IDEA_ID_FIELD_NUMBER = 1;
        /**
         * Holds field 1, tag 1 << 3 | 0 = 8, an unsigned 64-bit varint stored in a long. A value
         * of 0 is not written.
         */
        public long ideaId_;
        @Override
        public long getIdeaId() {
            return ideaId_;
        }
        private void setIdeaId(long value) {

            ideaId_ = value;
        }
        private void clearIdeaId() {

            ideaId_ = 0L;
        }

        public static final int QID_FIELD_NUMBER = 2;
        /**
         * Holds field 2, tag 18, a UTF-8 string. It is never null and is omitted when empty.
         */
        public String qid_;
        @Override
        public String getQid() {
            return qid_;
        }
        @Override
        public ByteString
        getQidBytes() {
            return ByteString.copyFromUtf8(qid_);
        }
        private void setQid(
                String value) {
            value.getClass();

            qid_ = value;
        }
        private void clearQid() {

            qid_ = getDefaultInstance().getQid();
        }
        private void setQidBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            qid_ = value.toStringUtf8();

        }

        public static final int SID_FIELD_NUMBER = 3;
        /**
         * Holds field 3, tag 26, following the same string rules as qid_.
         */
        public String sid_;
        @Override
        public String getSid() {
            return sid_;
        }
        @Override
        public ByteString
        getSidBytes() {
            return ByteString.copyFromUtf8(sid_);
        }
        private void setSid(
                String value) {
            value.getClass();

            sid_ = value;
        }
        private void clearSid() {

            sid_ = getDefaultInstance().getSid();
        }
        private void setSidBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            sid_ = value.toStringUtf8();

        }

        public static final int SRC_ID_FIELD_NUMBER = 4;
        /**
         * Holds field 4, tag 32, a signed 64-bit varint. Negative values take 10 bytes on the
         * wire.
         */
        public long srcId_;
        @Override
        public long getSrcId() {
            return srcId_;
        }
        private void setSrcId(long value) {

            srcId_ = value;
        }
        private void clearSrcId() {

            srcId_ = 0L;
        }

        public static final int POS_ID_FIELD_NUMBER = 5;
        /**
         * Holds field 5, tag 40, a signed 64-bit varint.
         */
        public long posId_;
        @Override
        public long getPosId() {
            return posId_;
        }
        private void setPosId(long value) {

            posId_ = value;
        }
        private void clearPosId() {

            posId_ = 0L;
        }

        public static final int MEDIA_INDEX_FIELD_NUMBER = 6;
        /**
         * Holds field 6, tag 48, a signed 64-bit varint, omitted when 0.
         */
        public long mediaIndex_;
        @Override
        public long getMediaIndex() {
            return mediaIndex_;
        }
        private void setMediaIndex(long value) {

            mediaIndex_ = value;
        }
        private void clearMediaIndex() {

            mediaIndex_ = 0L;
        }

        public static final int SCENE_FIELD_NUMBER = 7;
        /**
         * Holds field 7, tag 7 << 3 | 2 = 58, a string.
         */
        public String scene_;
        @Override
        public String getScene() {
            return scene_;
        }
        @Override
        public ByteString
        getSceneBytes() {
            return ByteString.copyFromUtf8(scene_);
        }
        private void setScene(
                String value) {
            value.getClass();

            scene_ = value;
        }
        private void clearScene() {

            scene_ = getDefaultInstance().getScene();
        }
        private void setSceneBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            scene_ = value.toStringUtf8();

        }

        public static final int UA_FIELD_NUMBER = 8;
        /**
         * Holds field 8, tag 66, a string.
         */
        public String ua_;
        @Override
        public String getUa() {
            return ua_;
        }
        @Override
        public ByteString
        getUaBytes() {
            return ByteString.copyFromUtf8(ua_);
        }
        private void setUa(
                String value) {
            value.getClass();

            ua_ = value;
        }
        private void clearUa() {

            ua_ = getDefaultInstance().getUa();
        }
        private void setUaBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            ua_ = value.toStringUtf8();

        }

        public static final int APP_ID_FIELD_NUMBER = 9;
        /**
         * Holds field 9, tag 74, a string.
         */
        public String appId_;
        @Override
        public String getAppId() {
            return appId_;
        }
        @Override
        public ByteString
        getAppIdBytes() {
            return ByteString.copyFromUtf8(appId_);
        }
        private void setAppId(
                String value) {
            value.getClass();

            appId_ = value;
        }
        private void clearAppId() {

            appId_ = getDefaultInstance().getAppId();
        }
        private void setAppIdBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            appId_ = value.toStringUtf8();

        }

        public static final int APP_NAME_FIELD_NUMBER = 10;
        /**
         * Holds field 10, tag 82, a string.
         */
        public String appName_;
        @Override
        public String getAppName() {
            return appName_;
        }
        @Override
        public ByteString
        getAppNameBytes() {
            return ByteString.copyFromUtf8(appName_);
        }
        private void setAppName(
                String value) {
            value.getClass();

            appName_ = value;
        }
        private void clearAppName() {

            appName_ = getDefaultInstance().getAppName();
        }
        private void setAppNameBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            appName_ = value.toStringUtf8();

        }

        public static final int USER_ID_FIELD_NUMBER = 11;
        /**
         * Holds field 11, tag 90, a string.
         */
        public String userId_;
        @Override
        public String getUserId() {
            return userId_;
        }
        @Override
        public ByteString
        getUserIdBytes() {
            return ByteString.copyFromUtf8(userId_);
        }
        private void setUserId(
                String value) {
            value.getClass();

            userId_ = value;
        }
        private void clearUserId() {

            userId_ = getDefaultInstance().getUserId();
        }
        private void setUserIdBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            userId_ = value.toStringUtf8();

        }

        public static final int PLAN_ID_FIELD_NUMBER = 12;
        /**
         * Holds field 12, tag 12 << 3 | 0 = 96, an unsigned 64-bit varint.
         */
        public long planId_;
        @Override
        public long getPlanId() {
            return planId_;
        }
        private void setPlanId(long value) {

            planId_ = value;
        }
        private void clearPlanId() {

            planId_ = 0L;
        }

        public static final int UNIT_ID_FIELD_NUMBER = 13;
        /**
         * Holds field 13, tag 104, an unsigned 64-bit varint.
         */
        public long unitId_;
        @Override
        public long getUnitId() {
            return unitId_;
        }
        private void setUnitId(long value) {

            unitId_ = value;
        }
        private void clearUnitId() {

            unitId_ = 0L;
        }

        public static final int PKG_NAME_FIELD_NUMBER = 14;
        /**
         * Holds field 14, tag 14 << 3 | 2 = 114, a string.
         */
        public String pkgName_;
        @Override
        public String getPkgName() {
            return pkgName_;
        }
        @Override
        public ByteString
        getPkgNameBytes() {
            return ByteString.copyFromUtf8(pkgName_);
        }
        private void setPkgName(
                String value) {
            value.getClass();

            pkgName_ = value;
        }
        private void clearPkgName() {

            pkgName_ = getDefaultInstance().getPkgName();
        }
        private void setPkgNameBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            pkgName_ = value.toStringUtf8();

        }

        public static final int UNION_CHANNEL_FIELD_NUMBER = 15;
        /**
         * Holds field 15, tag 122, the last field number whose tag fits in one byte.
         */
        public String unionChannel_;
        @Override
        public String getUnionChannel() {
            return unionChannel_;
        }
        @Override
        public ByteString
        getUnionChannelBytes() {
            return ByteString.copyFromUtf8(unionChannel_);
        }
        private void setUnionChannel(
                String value) {
            value.getClass();

            unionChannel_ = value;
        }
        private void clearUnionChannel() {

            unionChannel_ = getDefaultInstance().getUnionChannel();
        }
        private void setUnionChannelBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            unionChannel_ = value.toStringUtf8();

        }

        public static final int AD_TYPE_FIELD_NUMBER = 16;
        /**
         * Holds field 16. Its tag 16 << 3 | 0 = 128 needs two varint bytes on the wire, so this
         * field costs one more byte than the others.
         */
        public int adType_;
        @Override
        public int getAdTypeValue() {
            return adType_;
        }
        @Override
        public AdType getAdType() {
            // Maps 0, 1 and 2 to constants, and any other stored number to UNRECOGNIZED. The raw
            // number stays available through getAdTypeValue.
            AdType result = AdType.forNumber(adType_);
            return result == null ? AdType.UNRECOGNIZED : result;
        }
        private void setAdTypeValue(int value) {
            adType_ = value;
        }
        private void setAdType(AdType value) {
            value.getClass();
            adType_ = value.getNumber();

        }
        private void clearAdType() {

            adType_ = 0;
        }

        public static EventInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses an EventInfo through the library's shared parse path with DEFAULT_INSTANCE as
            // prototype.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static EventInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static EventInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static EventInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static EventInfo parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static EventInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static EventInfo parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static EventInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static EventInfo parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static EventInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts a builder on the frozen default. The first edit copies the instance.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(EventInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Implements each setter as copyOnWrite followed by the instance setter. Getters read the
         * current instance without copying.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EventInfo, Builder> implements
                EventInfoOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getIdeaId() {
                return instance.getIdeaId();
            }
            /**
             * Stores any long for field 1. A negative value is written as an unsigned 10-byte
             * varint.
             */
            public Builder setIdeaId(long value) {
                copyOnWrite();
                instance.setIdeaId(value);
                return this;
            }
            public Builder clearIdeaId() {
                copyOnWrite();
                instance.clearIdeaId();
                return this;
            }

            @Override
            public String getQid() {
                return instance.getQid();
            }
            @Override
            public ByteString
            getQidBytes() {
                return instance.getQidBytes();
            }
            public Builder setQid(
                    String value) {
                copyOnWrite();
                instance.setQid(value);
                return this;
            }
            public Builder clearQid() {
                copyOnWrite();
                instance.clearQid();
                return this;
            }
            public Builder setQidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setQidBytes(value);
                return this;
            }

            @Override
            public String getSid() {
                return instance.getSid();
            }
            @Override
            public ByteString
            getSidBytes() {
                return instance.getSidBytes();
            }
            public Builder setSid(
                    String value) {
                copyOnWrite();
                instance.setSid(value);
                return this;
            }
            public Builder clearSid() {
                copyOnWrite();
                instance.clearSid();
                return this;
            }
            public Builder setSidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSidBytes(value);
                return this;
            }

            @Override
            public long getSrcId() {
                return instance.getSrcId();
            }
            public Builder setSrcId(long value) {
                copyOnWrite();
                instance.setSrcId(value);
                return this;
            }
            public Builder clearSrcId() {
                copyOnWrite();
                instance.clearSrcId();
                return this;
            }

            @Override
            public long getPosId() {
                return instance.getPosId();
            }
            public Builder setPosId(long value) {
                copyOnWrite();
                instance.setPosId(value);
                return this;
            }
            public Builder clearPosId() {
                copyOnWrite();
                instance.clearPosId();
                return this;
            }

            @Override
            public long getMediaIndex() {
                return instance.getMediaIndex();
            }
            public Builder setMediaIndex(long value) {
                copyOnWrite();
                instance.setMediaIndex(value);
                return this;
            }
            public Builder clearMediaIndex() {
                copyOnWrite();
                instance.clearMediaIndex();
                return this;
            }

            @Override
            public String getScene() {
                return instance.getScene();
            }
            @Override
            public ByteString
            getSceneBytes() {
                return instance.getSceneBytes();
            }
            public Builder setScene(
                    String value) {
                copyOnWrite();
                instance.setScene(value);
                return this;
            }
            public Builder clearScene() {
                copyOnWrite();
                instance.clearScene();
                return this;
            }
            public Builder setSceneBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSceneBytes(value);
                return this;
            }

            @Override
            public String getUa() {
                return instance.getUa();
            }
            @Override
            public ByteString
            getUaBytes() {
                return instance.getUaBytes();
            }
            public Builder setUa(
                    String value) {
                copyOnWrite();
                instance.setUa(value);
                return this;
            }
            public Builder clearUa() {
                copyOnWrite();
                instance.clearUa();
                return this;
            }
            public Builder setUaBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUaBytes(value);
                return this;
            }

            @Override
            public String getAppId() {
                return instance.getAppId();
            }
            @Override
            public ByteString
            getAppIdBytes() {
                return instance.getAppIdBytes();
            }
            public Builder setAppId(
                    String value) {
                copyOnWrite();
                instance.setAppId(value);
                return this;
            }
            public Builder clearAppId() {
                copyOnWrite();
                instance.clearAppId();
                return this;
            }
            public Builder setAppIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAppIdBytes(value);
                return this;
            }

            @Override
            public String getAppName() {
                return instance.getAppName();
            }
            @Override
            public ByteString
            getAppNameBytes() {
                return instance.getAppNameBytes();
            }
            public Builder setAppName(
                    String value) {
                copyOnWrite();
                instance.setAppName(value);
                return this;
            }
            public Builder clearAppName() {
                copyOnWrite();
                instance.clearAppName();
                return this;
            }
            public Builder setAppNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAppNameBytes(value);
                return this;
            }

            @Override
            public String getUserId() {
                return instance.getUserId();
            }
            @Override
            public ByteString
            getUserIdBytes() {
                return instance.getUserIdBytes();
            }
            public Builder setUserId(
                    String value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }
            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }
            public Builder setUserIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUserIdBytes(value);
                return this;
            }

            @Override
            public long getPlanId() {
                return instance.getPlanId();
            }
            public Builder setPlanId(long value) {
                copyOnWrite();
                instance.setPlanId(value);
                return this;
            }
            public Builder clearPlanId() {
                copyOnWrite();
                instance.clearPlanId();
                return this;
            }

            @Override
            public long getUnitId() {
                return instance.getUnitId();
            }
            public Builder setUnitId(long value) {
                copyOnWrite();
                instance.setUnitId(value);
                return this;
            }
            public Builder clearUnitId() {
                copyOnWrite();
                instance.clearUnitId();
                return this;
            }

            @Override
            public String getPkgName() {
                return instance.getPkgName();
            }
            @Override
            public ByteString
            getPkgNameBytes() {
                return instance.getPkgNameBytes();
            }
            public Builder setPkgName(
                    String value) {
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
                    ByteString value) {
                copyOnWrite();
                instance.setPkgNameBytes(value);
                return this;
            }

            @Override
            public String getUnionChannel() {
                return instance.getUnionChannel();
            }
            @Override
            public ByteString
            getUnionChannelBytes() {
                return instance.getUnionChannelBytes();
            }
            public Builder setUnionChannel(
                    String value) {
                copyOnWrite();
                instance.setUnionChannel(value);
                return this;
            }
            public Builder clearUnionChannel() {
                copyOnWrite();
                instance.clearUnionChannel();
                return this;
            }
            public Builder setUnionChannelBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUnionChannelBytes(value);
                return this;
            }

            @Override
            public int getAdTypeValue() {
                return instance.getAdTypeValue();
            }
            /**
             * Stores any number for field 16 without checking it against AdType.
             */
            public Builder setAdTypeValue(int value) {
                copyOnWrite();
                instance.setAdTypeValue(value);
                return this;
            }
            @Override
            public AdType getAdType() {
                return instance.getAdType();
            }
            public Builder setAdType(AdType value) {
                copyOnWrite();
                instance.setAdType(value);
                return this;
            }
            public Builder clearAdType() {
                copyOnWrite();
                instance.clearAdType();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EventInfo();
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
                    // Copies or merges every field of the other message into this one
                    Visitor visitor = (Visitor) arg0;
                    EventInfo other = (EventInfo) arg1;
                    // Treats 0L as unset for every long field when merging, so a 0 in other never
                    // overwrites a non-zero value here.
                    ideaId_ = visitor.visitLong(ideaId_ != 0L, ideaId_,
                            other.ideaId_ != 0L, other.ideaId_);
                    // Lets a non-empty string from other replace this one. An empty string in
                    // other leaves this one unchanged.
                    qid_ = visitor.visitString(!qid_.isEmpty(), qid_,
                            !other.qid_.isEmpty(), other.qid_);
                    sid_ = visitor.visitString(!sid_.isEmpty(), sid_,
                            !other.sid_.isEmpty(), other.sid_);
                    srcId_ = visitor.visitLong(srcId_ != 0L, srcId_,
                            other.srcId_ != 0L, other.srcId_);
                    posId_ = visitor.visitLong(posId_ != 0L, posId_,
                            other.posId_ != 0L, other.posId_);
                    mediaIndex_ = visitor.visitLong(mediaIndex_ != 0L, mediaIndex_,
                            other.mediaIndex_ != 0L, other.mediaIndex_);
                    scene_ = visitor.visitString(!scene_.isEmpty(), scene_,
                            !other.scene_.isEmpty(), other.scene_);
                    ua_ = visitor.visitString(!ua_.isEmpty(), ua_,
                            !other.ua_.isEmpty(), other.ua_);
                    appId_ = visitor.visitString(!appId_.isEmpty(), appId_,
                            !other.appId_.isEmpty(), other.appId_);
                    appName_ = visitor.visitString(!appName_.isEmpty(), appName_,
                            !other.appName_.isEmpty(), other.appName_);
                    userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
                            !other.userId_.isEmpty(), other.userId_);
                    planId_ = visitor.visitLong(planId_ != 0L, planId_,
                            other.planId_ != 0L, other.planId_);
                    unitId_ = visitor.visitLong(unitId_ != 0L, unitId_,
                            other.unitId_ != 0L, other.unitId_);
                    pkgName_ = visitor.visitString(!pkgName_.isEmpty(), pkgName_,
                            !other.pkgName_.isEmpty(), other.pkgName_);
                    unionChannel_ = visitor.visitString(!unionChannel_.isEmpty(), unionChannel_,
                            !other.unionChannel_.isEmpty(), other.unionChannel_);
                    // Treats adType 0 as unset. Any other number from other, known or not,
                    // replaces this one.
                    adType_ = visitor.visitInt(adType_ != 0, adType_,
                            other.adType_ != 0, other.adType_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads tagged fields until the end of input or an unskippable tag
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // Matches field 1 (8 = 1 << 3 | 0), read as an unsigned 64-bit
                                    // varint.
                                    ideaId_ = input.readUInt64();
                                    break;
                                case 18:
                                    qid_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    sid_ = input.readStringRequireUtf8();
                                    break;
                                case 32:
                                    // Reads field 4 as a signed 64-bit varint. The same bytes read
                                    // as an unsigned value would give the same Java long.
                                    srcId_ = input.readInt64();
                                    break;
                                case 40:
                                    posId_ = input.readInt64();
                                    break;
                                case 48:
                                    mediaIndex_ = input.readInt64();
                                    break;
                                case 58:
                                    scene_ = input.readStringRequireUtf8();
                                    break;
                                case 66:
                                    ua_ = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    appId_ = input.readStringRequireUtf8();
                                    break;
                                case 82:
                                    appName_ = input.readStringRequireUtf8();
                                    break;
                                case 90:
                                    userId_ = input.readStringRequireUtf8();
                                    break;
                                case 96:
                                    // Matches field 12 (96 = 12 << 3 | 0), unsigned 64-bit.
                                    planId_ = input.readUInt64();
                                    break;
                                case 104:
                                    unitId_ = input.readUInt64();
                                    break;
                                case 114:
                                    pkgName_ = input.readStringRequireUtf8();
                                    break;
                                case 122:
                                    // Matches field 15 (122 = 15 << 3 | 2), a UTF-8 string.
                                    unionChannel_ = input.readStringRequireUtf8();
                                    break;
                                case 128:
                                    // Matches field 16 (128 = 16 << 3 | 0). readTag decodes the
                                    // two-byte tag into this single int before the switch compares
                                    // it.
                                    adType_ = input.readEnum();
                                    break;
                                default:
                                    // Discards unknown fields. An end-group tag stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the parse failure and attaches the partly filled EventInfo, the
                        // same way as the other message types.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<EventInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (EventInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Counts 1 tag byte plus the varint. For example, ideaId 1 costs 2 bytes and ideaId
            // 300 costs 3.
            if (ideaId_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(1, ideaId_);
            }
            if (!qid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getQid());
            }
            if (!sid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getSid());
            }
            if (srcId_ != 0L) {
                // Counts a signed 64-bit size. A negative srcId always costs 1 + 10 = 11 bytes.
                size += CodedOutputStream.computeInt64Size(4, srcId_);
            }
            if (posId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(5, posId_);
            }
            if (mediaIndex_ != 0L) {
                size += CodedOutputStream.computeInt64Size(6, mediaIndex_);
            }
            if (!scene_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getScene());
            }
            if (!ua_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getUa());
            }
            if (!appId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, getAppId());
            }
            if (!appName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, getAppName());
            }
            if (!userId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(11, getUserId());
            }
            if (planId_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(12, planId_);
            }
            if (unitId_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(13, unitId_);
            }
            if (!pkgName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(14, getPkgName());
            }
            if (!unionChannel_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(15, getUnionChannel());
            }
            // Omits the default AdType_DEFAULT (0). Any other number costs 2 tag bytes plus its
            // varint, so AdType_NEW costs 3.
            if (adType_ != AdType.AdType_DEFAULT.getNumber()) {
                size += CodedOutputStream.computeEnumSize(16, adType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes all sixteen fields in ascending order, each under the same default check that
            // getSerializedSize uses.
            if (ideaId_ != 0L) {
                output.writeUInt64(1, ideaId_);
            }
            if (!qid_.isEmpty()) {
                output.writeString(2, getQid());
            }
            if (!sid_.isEmpty()) {
                output.writeString(3, getSid());
            }
            if (srcId_ != 0L) {
                output.writeInt64(4, srcId_);
            }
            if (posId_ != 0L) {
                output.writeInt64(5, posId_);
            }
            if (mediaIndex_ != 0L) {
                output.writeInt64(6, mediaIndex_);
            }
            if (!scene_.isEmpty()) {
                output.writeString(7, getScene());
            }
            if (!ua_.isEmpty()) {
                output.writeString(8, getUa());
            }
            if (!appId_.isEmpty()) {
                output.writeString(9, getAppId());
            }
            if (!appName_.isEmpty()) {
                output.writeString(10, getAppName());
            }
            if (!userId_.isEmpty()) {
                output.writeString(11, getUserId());
            }
            if (planId_ != 0L) {
                output.writeUInt64(12, planId_);
            }
            if (unitId_ != 0L) {
                output.writeUInt64(13, unitId_);
            }
            if (!pkgName_.isEmpty()) {
                output.writeString(14, getPkgName());
            }
            if (!unionChannel_.isEmpty()) {
                output.writeString(15, getUnionChannel());
            }
            // Writes the raw adType number, including unknown ones, with the two-byte tag for
            // field 16.
            if (adType_ != AdType.AdType_DEFAULT.getNumber()) {
                output.writeEnum(16, adType_);
            }
        }


        /**
         * Creates EventInfo's shared default, with all strings "" and all numbers 0, frozen at
         * class load.
         */
        public static final EventInfo DEFAULT_INSTANCE = new EventInfo();
        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static EventInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<EventInfo> PARSER;

        public static Parser<EventInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Has two named numbers, 0 and 1, plus UNRECOGNIZED with value -1. Getters return UNRECOGNIZED
     * for a stored number that forNumber does not know.
     */
    public enum InstallType
            implements Internal.EnumLite {
        InstallType_NEW_INSTALL(0),
        InstallType_UPDATE(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * Exposes the numbers as compile-time constants, usable in switch labels and in
         * comparisons with getInstallTypeValue.
         */
        public static final int InstallType_NEW_INSTALL_VALUE = 0;
        public static final int InstallType_UPDATE_VALUE = 1;


        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static InstallType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null, not UNRECOGNIZED, for any number other than 0 or 1. Callers such as
         * getInstallType turn that null into UNRECOGNIZED.
         */
        public static InstallType forNumber(int value) {
            switch (value) {
                case 0: return InstallType_NEW_INSTALL;
                case 1: return InstallType_UPDATE;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<InstallType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Exposes number lookup to the library as a shared map object backed by forNumber, with
         * the same null result for unknown numbers.
         */
        public static final Internal.EnumLiteMap<
                InstallType> internalValueMap =
                new Internal.EnumLiteMap<InstallType>() {
                    @Override
                    public InstallType findValueByNumber(int number) {
                        return InstallType.forNumber(number);
                    }
                };


        /**
         * Holds the number each constant was declared with. It is read by getNumber and by the
         * setters that store enum values.
         */
        public final int value;

        InstallType(int value) {
            this.value = value;
        }
    }

    /**
     * Has fifteen named numbers, 0 through 14 with no gaps, plus UNRECOGNIZED at -1 for numbers
     * outside that range.
     */
    public enum EventType
            implements Internal.EnumLite {
        EventType_ANDROID_INSTALL(0),
        EventType_IOS_WIFIDSP_INVIEW(1),
        EventType_IOS_WIFIDSP_CLICK(2),
        EventType_ANDROID_WIFIDSP_INVIEW(3),
        EventType_ANDROID_WIFIDSP_CLICK(4),
        EventType_DMP(5),
        EventType_IOS_UNION_INVIEW(6),
        EventType_IOS_UNION_CLICK(7),
        EventType_ANDROID_UNION_INVIEW(8),
        EventType_ANDROID_UNION_CLICK(9),
        EventType_ANDROID_UNION_INVIEW_SDK(10),
        EventType_ANDROID_UNION_CLICK_SDK(11),
        EventType_ANDROID_UPDATE(12),
        EventType_ALGO(13),
        EventType_ACTIVE_APP_LIST(14),
        UNRECOGNIZED(-1),
        ;
        /**
         * Exposes each EventType number as an int constant, matching the values passed to the enum
         * constructors above.
         */
        public static final int EventType_ANDROID_INSTALL_VALUE = 0;
        public static final int EventType_IOS_WIFIDSP_INVIEW_VALUE = 1;
        public static final int EventType_IOS_WIFIDSP_CLICK_VALUE = 2;
        public static final int EventType_ANDROID_WIFIDSP_INVIEW_VALUE = 3;
        public static final int EventType_ANDROID_WIFIDSP_CLICK_VALUE = 4;
        public static final int EventType_DMP_VALUE = 5;
        public static final int EventType_IOS_UNION_INVIEW_VALUE = 6;
        public static final int EventType_IOS_UNION_CLICK_VALUE = 7;
        public static final int EventType_ANDROID_UNION_INVIEW_VALUE = 8;
        public static final int EventType_ANDROID_UNION_CLICK_VALUE = 9;
        public static final int EventType_ANDROID_UNION_INVIEW_SDK_VALUE = 10;
        public static final int EventType_ANDROID_UNION_CLICK_SDK_VALUE = 11;
        public static final int EventType_ANDROID_UPDATE_VALUE = 12;
        public static final int EventType_ALGO_VALUE = 13;
        public static final int EventType_ACTIVE_APP_LIST_VALUE = 14;


        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static EventType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns the constant for 0 through 14 and null otherwise. For example, forNumber(15) is
         * null and getEventType then reports UNRECOGNIZED.
         */
        public static EventType forNumber(int value) {
            switch (value) {
                case 0: return EventType_ANDROID_INSTALL;
                case 1: return EventType_IOS_WIFIDSP_INVIEW;
                case 2: return EventType_IOS_WIFIDSP_CLICK;
                case 3: return EventType_ANDROID_WIFIDSP_INVIEW;
                case 4: return EventType_ANDROID_WIFIDSP_CLICK;
                case 5: return EventType_DMP;
                case 6: return EventType_IOS_UNION_INVIEW;
                case 7: return EventType_IOS_UNION_CLICK;
                case 8: return EventType_ANDROID_UNION_INVIEW;
                case 9: return EventType_ANDROID_UNION_CLICK;
                case 10: return EventType_ANDROID_UNION_INVIEW_SDK;
                case 11: return EventType_ANDROID_UNION_CLICK_SDK;
                case 12: return EventType_ANDROID_UPDATE;
                case 13: return EventType_ALGO;
                case 14: return EventType_ACTIVE_APP_LIST;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EventType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Gives the library a lookup object for EventType numbers, backed by forNumber.
         */
        public static final Internal.EnumLiteMap<
                EventType> internalValueMap =
                new Internal.EnumLiteMap<EventType>() {
                    @Override
                    public EventType findValueByNumber(int number) {
                        return EventType.forNumber(number);
                    }
                };


        public final int value;

        EventType(int value) {
            this.value = value;
        }
    }

    /**
     * Has three named numbers, 0, 1 and 2, plus UNRECOGNIZED. 0 is the value EventInfo leaves off
     * the wire.
     */
    public enum AdType
            implements Internal.EnumLite {
        AdType_DEFAULT(0),
        AdType_NEW(1),
        AdType_ACTIVE(2),
        UNRECOGNIZED(-1),
        ;

        public static final int AdType_DEFAULT_VALUE = 0;
        public static final int AdType_NEW_VALUE = 1;
        public static final int AdType_ACTIVE_VALUE = 2;


        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static AdType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number outside 0 to 2, which getAdType reports as UNRECOGNIZED.
         */
        public static AdType forNumber(int value) {
            switch (value) {
                case 0: return AdType_DEFAULT;
                case 1: return AdType_NEW;
                case 2: return AdType_ACTIVE;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<AdType>
        internalGetValueMap() {
            return internalValueMap;
        }
        public static final Internal.EnumLiteMap<
                AdType> internalValueMap =
                new Internal.EnumLiteMap<AdType>() {
                    @Override
                    public AdType findValueByNumber(int number) {
                        return AdType.forNumber(number);
                    }
                };


        public final int value;

        AdType(int value) {
            this.value = value;
        }
    }

    /**
     * Has three named numbers plus UNRECOGNIZED. ReportType_SHOW, 0, is the default that
     * AnonymousResponse does not write.
     */
    public enum ReportType
            implements Internal.EnumLite {
        ReportType_SHOW(0),
        ReportType_CLICK(1),
        ReportType_BOTH(2),
        UNRECOGNIZED(-1),
        ;

        public static final int ReportType_SHOW_VALUE = 0;
        public static final int ReportType_CLICK_VALUE = 1;
        public static final int ReportType_BOTH_VALUE = 2;


        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static ReportType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 0, 1 and 2 to constants and returns null for anything else, including negative
         * numbers.
         */
        public static ReportType forNumber(int value) {
            switch (value) {
                case 0: return ReportType_SHOW;
                case 1: return ReportType_CLICK;
                case 2: return ReportType_BOTH;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ReportType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Gives the library a lookup object for ReportType numbers, delegating to forNumber.
         */
        public static final Internal.EnumLiteMap<
                ReportType> internalValueMap =
                new Internal.EnumLiteMap<ReportType>() {
                    @Override
                    public ReportType findValueByNumber(int number) {
                        return ReportType.forNumber(number);
                    }
                };


        /**
         * Holds the declared number, returned unchanged by getNumber.
         */
        public final int value;

        ReportType(int value) {
            this.value = value;
        }
    }
}
