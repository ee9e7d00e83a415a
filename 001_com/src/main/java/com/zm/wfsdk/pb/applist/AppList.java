/*
 * Defines the protobuf-lite messages for an app-list report and the reply to it. A ReportRequest
 * carries a request id, a timestamp, one Device, a repeated list of App entries, a status number
 * and three strings. The Device holds an OS number and a DID, which holds four identifier strings.
 * A ReportResponse carries an id, a timestamp and a status code. Messages are changed only through
 * their Builder: each Builder setter copies the built instance if needed and then calls the
 * message's private setter. Reading goes from the parseFrom overloads into the library, which runs
 * the MERGE_FROM_STREAM branch of dynamicMethod; writing runs getSerializedSize and then writeTo,
 * and the two must agree byte for byte.
 */
package com.zm.wfsdk.pb.applist;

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
 * Outer holder with no state of its own; every enum, message and interface below is a static
 * member type.
 */
public final class AppList {
  /**
   * No extensions are declared, so nothing is registered. The registry passed to parse calls still
   * reaches the nested Device, App and DID reads.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * 应用状态
   */
  public enum AppStatus
      implements Internal.EnumLite {
    /** 默认 */
    APP_STATUS_UNSPECIFIED(0),
    /** 已安装 */
    APP_STATUS_INSTALLED(1),
    /** 活跃 */
    APP_STATUS_ACTIVE(2),
    /**
     * Stands for any stored number outside 0 to 2. getAppStatus returns it when no constant
     * matches, while the raw int stays in the message unchanged.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * Plain int copies of the wire numbers, usable as constant switch labels on the raw value from
     * getAppStatusValue.
     */
    public static final int APP_STATUS_UNSPECIFIED_VALUE = 0;
    public static final int APP_STATUS_INSTALLED_VALUE = 1;
    public static final int APP_STATUS_ACTIVE_VALUE = 2;


    @Override
    public final int getNumber() {
      // Returns the number given to the constructor; for UNRECOGNIZED that is -1.
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AppStatus valueOf(int value) {
      // Same lookup as forNumber, so an unknown number gives null here as well.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static AppStatus forNumber(int value) {
      // forNumber(1) gives APP_STATUS_INSTALLED, and forNumber(5) or forNumber(-1) gives null
      // rather than UNRECOGNIZED, so every caller must handle null.
      switch (value) {
        case 0: return APP_STATUS_UNSPECIFIED;
        case 1: return APP_STATUS_INSTALLED;
        case 2: return APP_STATUS_ACTIVE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<AppStatus>
        internalGetValueMap() {
      // Exposes the lookup table that the library uses for this enum's fields.
      return internalValueMap;
    }
    /**
     * Delegates to forNumber, so an unknown number maps to null here too.
     */
    public static final Internal.EnumLiteMap<
        AppStatus> internalValueMap =
          new Internal.EnumLiteMap<AppStatus>() {
            @Override
            public AppStatus findValueByNumber(int number) {
              return AppStatus.forNumber(number);
            }
          };


    /**
     * Wire number of this constant, fixed when the constant is created.
     */
    public final int value;

    private AppStatus(int value) {
      this.value = value;
    }
  }

  /**
   * 移动设备系统
   */
  public enum OS
      implements Internal.EnumLite {
    /** 缺省值 */
    OS_UNSPECIFIED(0),
    /** 安卓系统 */
    OS_ANDROID(1),
    /** 苹果系统 */
    OS_IOS(2),
    /**
     * Returned by getOs for any stored number that has no constant; the number itself is kept.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * Int forms of the OS wire numbers, for comparing against getOsValue without going through the
     * enum.
     */
    public static final int OS_UNSPECIFIED_VALUE = 0;
    public static final int OS_ANDROID_VALUE = 1;
    public static final int OS_IOS_VALUE = 2;


    @Override
    public final int getNumber() {
      // Yields the constructor argument; -1 for UNRECOGNIZED.
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static OS valueOf(int value) {
      // Delegates to forNumber, so unknown numbers also give null here.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static OS forNumber(int value) {
      // forNumber(2) gives OS_IOS; any number other than 0, 1 or 2 gives null, and callers such as
      // getOs turn that null into UNRECOGNIZED.
      switch (value) {
        case 0: return OS_UNSPECIFIED;
        case 1: return OS_ANDROID;
        case 2: return OS_IOS;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<OS>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup table for OS fields; every call goes through forNumber.
     */
    public static final Internal.EnumLiteMap<
        OS> internalValueMap =
          new Internal.EnumLiteMap<OS>() {
            @Override
            public OS findValueByNumber(int number) {
              return OS.forNumber(number);
            }
          };


    /**
     * Wire number fixed at construction.
     */
    public final int value;

    private OS(int value) {
      this.value = value;
    }
  }

  /**
   * Read-only view shared by ReportRequest and its Builder, so code can read the fields from
   * either one without building a message.
   */
  public interface ReportRequestOrBuilder extends
      MessageLiteOrBuilder {

    String getRequestId();
    ByteString
        getRequestIdBytes();

    long getTimestamp();

    boolean hasDevice();
    Device getDevice();

    List<App> 
        getAppsList();
    App getApps(int index);
    int getAppsCount();

    int getAppStatusValue();
    AppStatus getAppStatus();

    String getToken();
    ByteString
        getTokenBytes();

    String getAppid();
    ByteString
        getAppidBytes();

    String getPackageName();
    ByteString
        getPackageNameBytes();
  }

  /**
   * Each field left at its default (empty string, zero, null device or empty list) is left out of
   * the encoded bytes and reads back as that same default.
   */
  public  static final class ReportRequest extends
      GeneratedMessageLite<
          ReportRequest, ReportRequest.Builder> implements
      ReportRequestOrBuilder {
    public int bitField0_;

    /**
     * Field 1 with wire type 2 (length-delimited) gives the tag 1 << 3 | 2 = 10 that
     * MERGE_FROM_STREAM matches.
     */
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    /** 上报唯一请求标识符 */
    public String requestId_ = "";
    @Override
    public String getRequestId() {
      return requestId_;
    }
    @Override
    public ByteString
        getRequestIdBytes() {
      // Encodes the string to UTF-8 on every call, so each call builds a new ByteString; an id of
      // two Chinese characters becomes six bytes.
      return ByteString.copyFromUtf8(requestId_);
    }
    private void setRequestId(
        String value) {
      // getClass() serves as a null check: a null value throws NullPointerException before the
      // field is touched.
      value.getClass();
  
      requestId_ = value;
    }
    private void clearRequestId() {

      // Resets to the default instance's value, so a cleared id is treated like one that was never
      // set and is skipped when writing.
      requestId_ = getDefaultInstance().getRequestId();
    }
    private void setRequestIdBytes(
        ByteString value) {
      value.getClass();
      // Throws IllegalArgumentException for bytes that are not valid UTF-8, so such bytes never
      // reach the String field.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      requestId_ = value.toStringUtf8();
    }

    /**
     * Tag 2 << 3 | 0 = 16, since the timestamp is a varint.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /** 发送时间戳 */
    public long timestamp_;
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    private void clearTimestamp() {
      
      timestamp_ = 0L;
    }

    /**
     * Tag 3 << 3 | 2 = 26, because a nested message is length-delimited.
     */
    public static final int DEVICE_FIELD_NUMBER = 3;
    /** 设备信息 */
    public Device device_;
    @Override
    public boolean hasDevice() {
      return device_ != null;
    }
    @Override
    public Device getDevice() {
      return device_ == null ? Device.getDefaultInstance() : device_;
    }
    private void setDevice(Device value) {
      // Null check through getClass(); clearDevice is the only way back to absent.
      value.getClass();
  device_ = value;
      
      }
    private void setDevice(
        Device.Builder builderForValue) {
      // build() is called at this point, so the stored Device is whatever the builder held when
      // this setter ran.
      device_ = builderForValue.build();
      
    }
    private void mergeDevice(Device value) {
      // Merge only when a real device is already stored. Example: stored os=ANDROID with a DID
      // set, merged with value os=IOS and no DID, gives os=IOS with the old DID. With no device,
      // or only the shared default, value is stored as it is.
      if (device_ != null &&
          device_ != Device.getDefaultInstance()) {
        device_ =
          Device.newBuilder(device_).mergeFrom(value).buildPartial();
      } else {
        device_ = value;
      }
      
    }
    /**
     * Storing null rather than the default instance makes hasDevice false and drops field 3 from
     * the output.
     */
    private void clearDevice() { device_ = null;
      
    }

    /**
     * Tag 4 << 3 | 2 = 34; every element is encoded as its own tag-34 record.
     */
    public static final int APPS_FIELD_NUMBER = 4;
    /** 已安装应用列表 */
    public Internal.ProtobufList<App> apps_ = GeneratedMessageLite.emptyProtobufList();
    @Override
    public List<App> getAppsList() {
      return apps_;
    }
    public List<? extends AppOrBuilder> 
        getAppsOrBuilderList() {
      // Returns the same list object as getAppsList, typed as the read-only App view.
      return apps_;
    }
    @Override
    public int getAppsCount() {
      return apps_.size();
    }
    @Override
    public App getApps(int index) {
      return apps_.get(index);
    }
    public AppOrBuilder getAppsOrBuilder(
        int index) {
      return apps_.get(index);
    }
    private void ensureAppsIsMutable() {
      // Reads into a local so the check and the copy see the same list.
      Internal.ProtobufList<App> tmp = apps_;
      // The list is replaced by a modifiable copy when it is the shared empty one or has been
      // frozen by MAKE_IMMUTABLE, so edits go to a list owned by this message alone.
      if (!tmp.isModifiable()) {
        apps_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setApps(
        int index, App value) {
      value.getClass();
  ensureAppsIsMutable();
      // An index outside 0 to size-1 throws IndexOutOfBoundsException from the list.
      apps_.set(index, value);
    }
    private void setApps(
        int index, App.Builder builderForValue) {
      ensureAppsIsMutable();
      // The builder is built first, so a failing build leaves the list as it was.
      apps_.set(index, builderForValue.build());
    }
    private void addApps(App value) {
      value.getClass();
  ensureAppsIsMutable();
      // Appends at the end of the list; the order of the list is also the order on the wire.
      apps_.add(value);
    }
    private void addApps(
        int index, App value) {
      value.getClass();
  ensureAppsIsMutable();
      // Inserts at index and shifts later entries to the right; index may equal size, which
      // appends.
      apps_.add(index, value);
    }
    private void addApps(
        App.Builder builderForValue) {
      ensureAppsIsMutable();
      apps_.add(builderForValue.build());
    }
    private void addApps(
        int index, App.Builder builderForValue) {
      ensureAppsIsMutable();
      apps_.add(index, builderForValue.build());
    }
    private void addAllApps(
        Iterable<? extends App> values) {
      ensureAppsIsMutable();
      // The library copies values into apps_ and rejects null elements with NullPointerException.
      AbstractMessageLite.addAll(
          values, apps_);
    }
    private void clearApps() {
      // Puts back the shared empty list instead of clearing in place, so a frozen list is never
      // changed.
      apps_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeApps(int index) {
      ensureAppsIsMutable();
      // Removes one entry and shifts later ones left; an index out of range throws.
      apps_.remove(index);
    }

    /**
     * Tag 5 << 3 | 0 = 40, since enums are varints.
     */
    public static final int APP_STATUS_FIELD_NUMBER = 5;
    /** 当前激活应用状态 */
    public int appStatus_;
    @Override
    public int getAppStatusValue() {
      return appStatus_;
    }
    @Override
    public AppStatus getAppStatus() {
      // Example: appStatus_ = 7 makes forNumber return null, so UNRECOGNIZED is returned, while
      // getAppStatusValue still reports 7.
      AppStatus result = AppStatus.forNumber(appStatus_);
      return result == null ? AppStatus.UNRECOGNIZED : result;
    }
    private void setAppStatusValue(int value) {
        // Takes any int without checking, so numbers unknown to AppStatus can be stored and sent.
        appStatus_ = value;
    }
    private void setAppStatus(AppStatus value) {
      value.getClass();
      // Stores the constant's wire number after the null check on the line above.
      appStatus_ = value.getNumber();
      
    }
    private void clearAppStatus() {
      
      // 0 equals APP_STATUS_UNSPECIFIED, which serialization skips.
      appStatus_ = 0;
    }

    /**
     * Tag 6 << 3 | 2 = 50.
     */
    public static final int TOKEN_FIELD_NUMBER = 6;
    /** 用户授权token1 */
    public String token_ = "";
    @Override
    public String getToken() {
      return token_;
    }
    @Override
    public ByteString
        getTokenBytes() {
      // Builds a fresh UTF-8 ByteString from the stored String on every call.
      return ByteString.copyFromUtf8(token_);
    }
    private void setToken(
        String value) {
      // Null check: throws NullPointerException on null.
      value.getClass();
  
      token_ = value;
    }
    private void clearToken() {

      // Back to the default value, so field 6 is no longer written.
      token_ = getDefaultInstance().getToken();
    }
    private void setTokenBytes(
        ByteString value) {
      value.getClass();
      // Bytes that are not valid UTF-8 are refused with IllegalArgumentException.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      token_ = value.toStringUtf8();
    }

    /**
     * Tag 7 << 3 | 2 = 58.
     */
    public static final int APPID_FIELD_NUMBER = 7;
    /** 应用授权appid */
    public String appid_ = "";
    @Override
    public String getAppid() {
      return appid_;
    }
    @Override
    public ByteString
        getAppidBytes() {
      return ByteString.copyFromUtf8(appid_);
    }
    private void setAppid(
        String value) {
      value.getClass();
  
      // Replaces any previous value; there is no merging of strings.
      appid_ = value;
    }
    private void clearAppid() {

      // Restores the default so the field drops out of the encoding.
      appid_ = getDefaultInstance().getAppid();
    }
    private void setAppidBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);

      appid_ = value.toStringUtf8();
    }

    /**
     * Tag 8 << 3 | 2 = 66, the highest tag in this message.
     */
    public static final int PACKAGE_NAME_FIELD_NUMBER = 8;
    /** 应用包名 */
    public String packageName_ = "";
    @Override
    public String getPackageName() {
      return packageName_;
    }
    @Override
    public ByteString
        getPackageNameBytes() {
      return ByteString.copyFromUtf8(packageName_);
    }
    private void setPackageName(
        String value) {
      value.getClass();
  
      // Stored as given after the null check.
      packageName_ = value;
    }
    private void clearPackageName() {

      packageName_ = getDefaultInstance().getPackageName();
    }
    private void setPackageNameBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);

      // Decoded only after the UTF-8 check on the line above has passed.
      packageName_ = value.toStringUtf8();
    }

    public static ReportRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Parses a complete message: the library creates a fresh instance and drives the
      // MERGE_FROM_STREAM branch of dynamicMethod. Malformed input ends in
      // InvalidProtocolBufferException.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReportRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Same as the overload above, but the registry is passed down into the nested Device and App
      // reads.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReportRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      // Parses the whole array as one message; extra bytes at the end would be read as further
      // fields.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReportRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReportRequest parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      // Reads the stream until it ends, so the input must hold exactly one message.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReportRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReportRequest parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      // Reads a varint length prefix first and then exactly that many bytes, so several messages
      // can follow each other in one stream; returns null when the stream is already at its end.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReportRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Delimited read with the registry passed through to nested messages.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReportRequest parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      // Reads from a CodedInputStream that the caller already owns.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReportRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // toBuilder on the default instance asks dynamicMethod for NEW_BUILDER and merges the empty
      // default into it, which changes nothing.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReportRequest prototype) {
      // Merging prototype into an empty message copies every non-default field, so the builder
      // starts equal to prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front end of the message: each setter calls copyOnWrite, then the instance's private
     * setter, and returns this for chaining. Getters read straight from the current instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ReportRequest, Builder> implements
        ReportRequestOrBuilder {
      public Builder() {
        // Hands the default instance to the library as the template for this builder's working
        // message.
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getRequestId() {
        // Reads from the working instance, so it reflects every setter called so far.
        return instance.getRequestId();
      }
      @Override
      public ByteString
          getRequestIdBytes() {
        return instance.getRequestIdBytes();
      }
      public Builder setRequestId(
          String value) {
        // Must come before the setter: if build() has already handed out the instance, this copies
        // it so that the built message keeps its values.
        copyOnWrite();
        instance.setRequestId(value);
        return this;
      }
      public Builder clearRequestId() {
        copyOnWrite();
        instance.clearRequestId();
        return this;
      }
      public Builder setRequestIdBytes(
          ByteString value) {
        copyOnWrite();
        // The UTF-8 check runs inside the instance setter, after copyOnWrite.
        instance.setRequestIdBytes(value);
        return this;
      }

      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(long value) {
        copyOnWrite();
        // Any long is accepted, including negative values, which encode as 10-byte varints.
        instance.setTimestamp(value);
        return this;
      }
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      @Override
      public boolean hasDevice() {
        return instance.hasDevice();
      }
      @Override
      public Device getDevice() {
        return instance.getDevice();
      }
      public Builder setDevice(Device value) {
        copyOnWrite();
        // A null value throws inside the instance setter, after the copy has already been made.
        instance.setDevice(value);
        return this;
        }
      public Builder setDevice(
          Device.Builder builderForValue) {
        copyOnWrite();
        // The Device builder is built at this point; later changes to it do not go through this
        // message's setters.
        instance.setDevice(builderForValue);
        return this;
      }
      public Builder mergeDevice(Device value) {
        copyOnWrite();
        // Field-wise merge into the existing device, as described on the instance method.
        instance.mergeDevice(value);
        return this;
      }
      public Builder clearDevice() { copyOnWrite();
        instance.clearDevice();
        return this;
      }

      @Override
      public List<App> getAppsList() {
        // Wrapped as unmodifiable so that callers cannot change the working list without going
        // through copyOnWrite.
        return Collections.unmodifiableList(
            instance.getAppsList());
      }
      @Override
      public int getAppsCount() {
        return instance.getAppsCount();
      }
      @Override
      public App getApps(int index) {
        return instance.getApps(index);
      }
      public Builder setApps(
          int index, App value) {
        copyOnWrite();
        // Index rules come from the list: index must lie in 0 to size-1.
        instance.setApps(index, value);
        return this;
      }
      public Builder setApps(
          int index, App.Builder builderForValue) {
        copyOnWrite();
        instance.setApps(index, builderForValue);
        return this;
      }
      public Builder addApps(App value) {
        copyOnWrite();
        // Appends one App at the end after the null check.
        instance.addApps(value);
        return this;
      }
      public Builder addApps(
          int index, App value) {
        copyOnWrite();
        instance.addApps(index, value);
        return this;
      }
      public Builder addApps(
          App.Builder builderForValue) {
        copyOnWrite();
        instance.addApps(builderForValue);
        return this;
      }
      public Builder addApps(
          int index, App.Builder builderForValue) {
        copyOnWrite();
        instance.addApps(index, builderForValue);
        return this;
      }
      public Builder addAllApps(
          Iterable<? extends App> values) {
        copyOnWrite();
        // The whole iterable goes through one copyOnWrite and one addAll.
        instance.addAllApps(values);
        return this;
      }
      public Builder clearApps() {
        copyOnWrite();
        // Replaces the list with the shared empty one.
        instance.clearApps();
        return this;
      }
      public Builder removeApps(int index) {
        copyOnWrite();
        // Throws if index is out of range; the copy made by copyOnWrite has already replaced the
        // built instance.
        instance.removeApps(index);
        return this;
      }

      @Override
      public int getAppStatusValue() {
        return instance.getAppStatusValue();
      }
      public Builder setAppStatusValue(int value) {
        copyOnWrite();
        // No range check, so any int, known or not, reaches the wire.
        instance.setAppStatusValue(value);
        return this;
      }
      @Override
      public AppStatus getAppStatus() {
        return instance.getAppStatus();
      }
      public Builder setAppStatus(AppStatus value) {
        copyOnWrite();
        // Null throws NullPointerException inside the instance setter.
        instance.setAppStatus(value);
        return this;
      }
      public Builder clearAppStatus() {
        copyOnWrite();
        instance.clearAppStatus();
        return this;
      }

      @Override
      public String getToken() {
        return instance.getToken();
      }
      @Override
      public ByteString
          getTokenBytes() {
        return instance.getTokenBytes();
      }
      public Builder setToken(
          String value) {
        copyOnWrite();
        // Plain assignment after the null check; there is no length limit.
        instance.setToken(value);
        return this;
      }
      public Builder clearToken() {
        copyOnWrite();
        instance.clearToken();
        return this;
      }
      public Builder setTokenBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTokenBytes(value);
        return this;
      }

      @Override
      public String getAppid() {
        return instance.getAppid();
      }
      @Override
      public ByteString
          getAppidBytes() {
        return instance.getAppidBytes();
      }
      public Builder setAppid(
          String value) {
        copyOnWrite();
        // Replaces the whole value.
        instance.setAppid(value);
        return this;
      }
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }
      public Builder setAppidBytes(
          ByteString value) {
        copyOnWrite();
        // Refuses bytes that are not valid UTF-8.
        instance.setAppidBytes(value);
        return this;
      }

      @Override
      public String getPackageName() {
        return instance.getPackageName();
      }
      @Override
      public ByteString
          getPackageNameBytes() {
        return instance.getPackageNameBytes();
      }
      public Builder setPackageName(
          String value) {
        copyOnWrite();
        // Stored as given; an empty string is the same as unset.
        instance.setPackageName(value);
        return this;
      }
      public Builder clearPackageName() {
        copyOnWrite();
        instance.clearPackageName();
        return this;
      }
      public Builder setPackageNameBytes(
          ByteString value) {
        copyOnWrite();
        // Throws IllegalArgumentException on invalid UTF-8.
        instance.setPackageNameBytes(value);
        return this;
      }
    }
    /**
     * Single entry point that the library calls to create instances, freeze them, merge, parse and
     * look up the parser. Each known case returns, and any other request reaches the
     * UnsupportedOperationException at the end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh instance with every field at its default; used as the target for parsing and for
          // builder copies.
          return new ReportRequest();
        }
        case IS_INITIALIZED: {
          // A non-null result marks the message as initialized; no field is checked here.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the apps list needs freezing, because strings and numbers cannot be changed in
          // place. After this, list edits must copy first, which ensureAppsIsMutable does.
          apps_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          // New builder; toBuilder then merges this message into it.
          return new Builder();
        }
        case VISIT: {
          // Field-by-field merge (or copy) from another instance.
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          // For each scalar the flags say whether each side differs from its default. Under a
          // merge, a non-default value in other replaces this one and a default in other leaves
          // this one alone: this.timestamp_ = 5 with other.timestamp_ = 0 keeps 5, and with
          // other.timestamp_ = 9 gives 9.
          ReportRequest other = (ReportRequest) arg1;
          requestId_ = visitor.visitString(!requestId_.isEmpty(), requestId_,
              !other.requestId_.isEmpty(), other.requestId_);
          timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
              other.timestamp_ != 0L, other.timestamp_);
          // The two devices are merged field by field instead of one replacing the other.
          device_ = visitor.visitMessage(device_, other.device_);
          // Under a merge, the apps of other are added after this message's own apps.
          apps_ = visitor.visitList(apps_, other.apps_);
          appStatus_ = visitor.visitInt(appStatus_ != 0, appStatus_,
              other.appStatus_ != 0, other.appStatus_);
          token_ = visitor.visitString(!token_.isEmpty(), token_,
              !other.token_.isEmpty(), other.token_);
          appid_ = visitor.visitString(!appid_.isEmpty(), appid_,
              !other.appid_.isEmpty(), other.appid_);
          packageName_ = visitor.visitString(!packageName_.isEmpty(), packageName_,
              !other.packageName_.isEmpty(), other.packageName_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads tag by tag until readTag returns 0 at the end of input, or until skipField meets
          // an end-group tag.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10:
                  // Tag 10: field 1 as length-delimited. A repeated occurrence overwrites the
                  // earlier value, and invalid UTF-8 throws.
                  requestId_ = input.readStringRequireUtf8();
                  break;
                case 16:
                  // Decodes a varint into a long; values above Long.MAX_VALUE come out negative.
                  timestamp_ = input.readUInt64();
                  break;
                case 26: {
                  // A previously read or set device is kept aside so that the new record can be
                  // merged into it. Example: two tag-26 records, the first with only os and the
                  // second with only did, give one device holding both.
                  Device.Builder subBuilder = null;
                  if (device_ != null) {
                    subBuilder = device_.toBuilder();
                  }
                  device_ = input.readMessage(Device.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(device_);
                    device_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 34:
                  // Needed because the list may still be the shared empty list or a frozen one.
                  if (!apps_.isModifiable()) {
                    apps_ = GeneratedMessageLite.mutableCopy(apps_);
                  }
                  // Each tag-34 record adds exactly one App, in the order the records arrive.
                  apps_.add(input.readMessage(App.parser(), extensionRegistry));
                  break;
                case 40:
                  // readEnum keeps any number, known or not; getAppStatus later maps unknown ones
                  // to UNRECOGNIZED.
                  appStatus_ = input.readEnum();
                  break;
                case 50:
                  token_ = input.readStringRequireUtf8();
                  break;
                case 58:
                  appid_ = input.readStringRequireUtf8();
                  break;
                case 66:
                  // Tag 66: field 8, the last one known to this message.
                  packageName_ = input.readStringRequireUtf8();
                  break;
                default:
                  // Unknown tags are skipped, so input carrying extra field numbers still parses.
                  // skipField returns false on an end-group tag, which ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            } catch (InvalidProtocolBufferException e) {
              // Wrapped in a RuntimeException that carries this partly filled message; the library
              // unwraps it back to InvalidProtocolBufferException for parseFrom callers.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O failures are turned into InvalidProtocolBufferException first, so
              // callers see a single exception type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // The parsed values are already stored in this instance's fields.
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so a thread that sees it non-null sees a
          // fully built parser, and the lock lets at most one parser be created.
          Parser<ReportRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ReportRequest.class) {
              parser = PARSER;
              if (parser == null) {
                // The parser builds new messages from DEFAULT_INSTANCE and fills them through
                // MERGE_FROM_STREAM.
                parser =
                    new DefaultInstanceBasedParser<ReportRequest>(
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
      // Cached byte count; -1 means it has not been computed yet.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      // Example: requestId_ = "abc" and timestamp_ = 300 with everything else default gives (1 tag
      // + 1 length + 3) + (1 tag + 2 varint bytes) = 8 bytes.
      if (!requestId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getRequestId());
      }
      if (timestamp_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(2, timestamp_);
      }
      // A present device costs a tag, a length prefix and its own size even when it is empty: an
      // empty Device adds 2 bytes.
      if (device_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getDevice());
      }
      // Each App costs 1 tag byte, a varint length and the App's own size.
      for (int i = 0; i < apps_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(4, apps_.get(i));
      }
      // UNSPECIFIED (0) is left out, and every other value is written, including unknown ones. A
      // negative number takes 10 bytes as an enum varint.
      if (appStatus_ != AppStatus.APP_STATUS_UNSPECIFIED.getNumber()) {
        size += CodedOutputStream.computeEnumSize(5, appStatus_);
      }
      if (!token_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(6, getToken());
      }
      if (!appid_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(7, getAppid());
      }
      if (!packageName_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(8, getPackageName());
      }
      // Stored so that later calls, including the length prefix when this message is nested, skip
      // the recount.
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Writes the fields in field-number order with the same skip conditions as
      // getSerializedSize. The two must stay in step, because a message that contains this one as
      // a field writes getSerializedSize as the length prefix.
      if (!requestId_.isEmpty()) {
        output.writeString(1, getRequestId());
      }
      if (timestamp_ != 0L) {
        output.writeUInt64(2, timestamp_);
      }
      if (device_ != null) {
        // getDevice is non-null here because the guard has already checked device_.
        output.writeMessage(3, getDevice());
      }
      for (int i = 0; i < apps_.size(); i++) {
        // The apps are written one by one as repeated tag-34 records, in list order.
        output.writeMessage(4, apps_.get(i));
      }
      if (appStatus_ != AppStatus.APP_STATUS_UNSPECIFIED.getNumber()) {
        // Written as an enum varint, so the number that was read or set comes back out unchanged.
        output.writeEnum(5, appStatus_);
      }
      if (!token_.isEmpty()) {
        output.writeString(6, getToken());
      }
      if (!appid_.isEmpty()) {
        output.writeString(7, getAppid());
      }
      if (!packageName_.isEmpty()) {
        output.writeString(8, getPackageName());
      }
    }


    /**
     * Shared empty message, frozen in the static block below. Clear methods and absent-field
     * getters fall back to it, and builders start from it.
     */
    public static final ReportRequest DEFAULT_INSTANCE = new ReportRequest();
    static {
      // Freezes the shared instance so that its list cannot be changed through any reference to
      // it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReportRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by GET_PARSER; volatile for the double-checked lock.
     */
    public static volatile Parser<ReportRequest> PARSER;

    public static Parser<ReportRequest> parser() {
      // Goes through getParserForType, which asks dynamicMethod for GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by ReportResponse and its Builder.
   */
  public interface ReportResponseOrBuilder extends
      MessageLiteOrBuilder {

    String getRequestId();
    ByteString
        getRequestIdBytes();

    long getTimestamp();

    int getCode();
  }
  /**
   * 上报返回消息
   */
  public  static final class ReportResponse extends
      GeneratedMessageLite<
          ReportResponse, ReportResponse.Builder> implements
      ReportResponseOrBuilder {
    /**
     * Tag 1 << 3 | 2 = 10, the same tag as in ReportRequest; tags only have meaning within their
     * own message.
     */
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    /** 上报唯一请求标识符 */
    public String requestId_ = "";
    @Override
    public String getRequestId() {
      return requestId_;
    }
    @Override
    public ByteString
        getRequestIdBytes() {
      // Allocates a new UTF-8 ByteString on every call.
      return ByteString.copyFromUtf8(requestId_);
    }
    private void setRequestId(
        String value) {
      // Null check through getClass().
      value.getClass();
  
      requestId_ = value;
    }
    private void clearRequestId() {

      // Restores the default so field 1 is no longer written.
      requestId_ = getDefaultInstance().getRequestId();
    }
    private void setRequestIdBytes(
        ByteString value) {
      value.getClass();
      // Throws IllegalArgumentException on bytes that are not valid UTF-8.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      requestId_ = value.toStringUtf8();
    }

    /**
     * Tag 2 << 3 | 0 = 16.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /** 接收时间戳 */
    public long timestamp_;
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    private void clearTimestamp() {
      
      timestamp_ = 0L;
    }

    /**
     * Tag 3 << 3 | 0 = 24.
     */
    public static final int CODE_FIELD_NUMBER = 3;
    /** 服务器状态码 */
    public int code_;
    @Override
    public int getCode() {
      return code_;
    }
    private void setCode(int value) {
      
      // Any int is accepted; 0 is treated as unset.
      code_ = value;
    }
    private void clearCode() {
      
      code_ = 0;
    }

    public static ReportResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Library parse that drives MERGE_FROM_STREAM below; bad input throws
      // InvalidProtocolBufferException.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReportResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReportResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      // The whole array is taken as one message.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReportResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReportResponse parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReportResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReportResponse parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      // Reads one length-prefixed message; returns null when the stream is already at its end.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReportResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReportResponse parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReportResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Builder obtained through NEW_BUILDER on the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReportResponse prototype) {
      // Starts as a copy of every non-default field of prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * 上报返回消息
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ReportResponse, Builder> implements
        ReportResponseOrBuilder {
      public Builder() {
        // Uses the default instance as the template for the working message.
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getRequestId() {
        return instance.getRequestId();
      }
      @Override
      public ByteString
          getRequestIdBytes() {
        return instance.getRequestIdBytes();
      }
      public Builder setRequestId(
          String value) {
        // Copies the instance first if build() has already handed it out.
        copyOnWrite();
        instance.setRequestId(value);
        return this;
      }
      public Builder clearRequestId() {
        copyOnWrite();
        instance.clearRequestId();
        return this;
      }
      public Builder setRequestIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setRequestIdBytes(value);
        return this;
      }

      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(long value) {
        copyOnWrite();
        // Negative values are allowed and encode as 10-byte varints.
        instance.setTimestamp(value);
        return this;
      }
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      @Override
      public int getCode() {
        return instance.getCode();
      }
      public Builder setCode(int value) {
        copyOnWrite();
        // Stored as is; see the field for how negative codes are encoded.
        instance.setCode(value);
        return this;
      }
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReportResponse();
        }
        case IS_INITIALIZED: {
          // Non-null marks the message as initialized; there are no required checks.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There are no list, map or message fields, so nothing needs freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Field-by-field merge (or copy) from another instance.
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ReportResponse other = (ReportResponse) arg1;
          // Under a merge, non-empty or non-zero values in other replace this message's values,
          // and default values in other are ignored.
          requestId_ = visitor.visitString(!requestId_.isEmpty(), requestId_,
              !other.requestId_.isEmpty(), other.requestId_);
          timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
              other.timestamp_ != 0L, other.timestamp_);
          // A code of 0 in other never overwrites a stored non-zero code during a merge.
          code_ = visitor.visitInt(code_ != 0, code_,
              other.code_ != 0, other.code_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          // No registry is read, because this message has no nested message fields.
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10:
                  requestId_ = input.readStringRequireUtf8();
                  break;
                case 16:
                  timestamp_ = input.readUInt64();
                  break;
                case 24:
                  // readUInt32 returns the raw 32 bits as an int, so large codes come back
                  // negative.
                  code_ = input.readUInt32();
                  break;
                default:
                  // Unknown tags are skipped; an end-group tag stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            } catch (InvalidProtocolBufferException e) {
              // Carries the partly parsed message for the library to unwrap.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // Parsed values already sit in this instance's fields.
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ReportResponse> parser = PARSER;
          // Lazy double-checked creation guarded by the class lock.
          if (parser == null) {
            synchronized (ReportResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ReportResponse>(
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
      // A value of -1 means the size has not been computed yet.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (!requestId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getRequestId());
      }
      if (timestamp_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(2, timestamp_);
      }
      // Example: code_ = 200 costs 1 tag byte + 2 varint bytes = 3 bytes; with the id empty and
      // the timestamp zero, that is the whole message.
      if (code_ != 0) {
        size += CodedOutputStream.computeUInt32Size(3, code_);
      }
      // Cached for later calls and for use as a length prefix.
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Same order and skip rules as getSerializedSize above.
      if (!requestId_.isEmpty()) {
        output.writeString(1, getRequestId());
      }
      if (timestamp_ != 0L) {
        output.writeUInt64(2, timestamp_);
      }
      if (code_ != 0) {
        output.writeUInt32(3, code_);
      }
    }


    /**
     * Frozen shared empty response; clear methods and builders use it.
     */
    public static final ReportResponse DEFAULT_INSTANCE = new ReportResponse();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReportResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Lazily set by GET_PARSER under the class lock.
     */
    public static volatile Parser<ReportResponse> PARSER;

    public static Parser<ReportResponse> parser() {
      // Resolves through GET_PARSER in dynamicMethod.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of a device shared by Device and its Builder.
   */
  public interface DeviceOrBuilder extends
      MessageLiteOrBuilder {

    int getOsValue();
    OS getOs();

    boolean hasDid();
    DID getDid();
  }
  /**
   * 移动设备
   */
  public  static final class Device extends
      GeneratedMessageLite<
          Device, Device.Builder> implements
      DeviceOrBuilder {
    /**
     * Tag 1 << 3 | 0 = 8, since enums are varints.
     */
    public static final int OS_FIELD_NUMBER = 1;
    /** 移动设备操作系统 */
    public int os_;
    @Override
    public int getOsValue() {
      return os_;
    }
    @Override
    public OS getOs() {
      // Example: os_ = 5 gives a null lookup and so UNRECOGNIZED, while getOsValue still returns
      // 5.
      OS result = OS.forNumber(os_);
      return result == null ? OS.UNRECOGNIZED : result;
    }
    private void setOsValue(int value) {
        // No check, so numbers unknown to OS can be stored.
        os_ = value;
    }
    private void setOs(OS value) {
      // Null check before the number is read.
      value.getClass();
      os_ = value.getNumber();
      
    }
    private void clearOs() {
      
      // 0 equals OS_UNSPECIFIED and is skipped on write.
      os_ = 0;
    }

    /**
     * Tag 2 << 3 | 2 = 18.
     */
    public static final int DID_FIELD_NUMBER = 2;
    /** 移动设备标识 */
    public DID did_;
    @Override
    public boolean hasDid() {
      return did_ != null;
    }
    @Override
    public DID getDid() {
      return did_ == null ? DID.getDefaultInstance() : did_;
    }
    private void setDid(DID value) {
      // Null throws NullPointerException; use clearDid to remove the value.
      value.getClass();
  did_ = value;
      
      }
    private void setDid(
        DID.Builder builderForValue) {
      // The builder is built at this point and its result stored.
      did_ = builderForValue.build();
      
    }
    private void mergeDid(DID value) {
      // Example: stored idfa set, merged with a value carrying only androidId, keeps both. With no
      // DID, or only the shared default, value is stored directly.
      if (did_ != null &&
          did_ != DID.getDefaultInstance()) {
        did_ =
          DID.newBuilder(did_).mergeFrom(value).buildPartial();
      } else {
        did_ = value;
      }
      
    }
    /**
     * Null makes hasDid false and removes field 2 from the encoding.
     */
    private void clearDid() { did_ = null;
      
    }

    public static Device parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Library parse through MERGE_FROM_STREAM; malformed input throws.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Device parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // The registry is passed down to the nested DID read.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Device parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Device parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Device parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Device parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Device parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      // Length-prefixed read; returns null at the end of the stream.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Device parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Device parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Device parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Builder obtained through NEW_BUILDER on the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Device prototype) {
      // Builder initialised with every non-default field of prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * 移动设备
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Device, Builder> implements
        DeviceOrBuilder {
      public Builder() {
        // Template for the working Device.
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getOsValue() {
        return instance.getOsValue();
      }
      public Builder setOsValue(int value) {
        // Copy on write first, then the unchecked raw store.
        copyOnWrite();
        instance.setOsValue(value);
        return this;
      }
      @Override
      public OS getOs() {
        return instance.getOs();
      }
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

      @Override
      public boolean hasDid() {
        return instance.hasDid();
      }
      @Override
      public DID getDid() {
        return instance.getDid();
      }
      public Builder setDid(DID value) {
        copyOnWrite();
        // Null throws inside the instance setter.
        instance.setDid(value);
        return this;
        }
      public Builder setDid(
          DID.Builder builderForValue) {
        copyOnWrite();
        instance.setDid(builderForValue);
        return this;
      }
      public Builder mergeDid(DID value) {
        copyOnWrite();
        // Field-wise merge into the existing DID, as on the instance method.
        instance.mergeDid(value);
        return this;
      }
      public Builder clearDid() { copyOnWrite();
        // Returns the device to having no DID.
        instance.clearDid();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Device();
        }
        case IS_INITIALIZED: {
          // Non-null reports the message as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No list fields, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Field-by-field merge (or copy) from another instance.
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Device other = (Device) arg1;
          // The enum is merged like an int: a non-zero value in other wins, and 0 in other keeps
          // this value.
          os_ = visitor.visitInt(os_ != 0, os_, other.os_ != 0, other.os_);
          // Merges the two DIDs field by field instead of replacing one with the other.
          did_ = visitor.visitMessage(did_, other.did_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          // Used for the nested DID read at tag 18.
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8:
                  // Tag 8: any number is kept, known or not.
                  os_ = input.readEnum();
                  break;
                case 18: {
                  // A repeated tag-18 record is merged into the DID read earlier rather than
                  // replacing it.
                  DID.Builder subBuilder = null;
                  if (did_ != null) {
                    subBuilder = did_.toBuilder();
                  }
                  did_ = input.readMessage(DID.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(did_);
                    did_ = subBuilder.buildPartial();
                  }
                  break;
                }
                default:
                  // Unknown tags are skipped; an end-group tag ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            } catch (InvalidProtocolBufferException e) {
              // Wrapped with the partial message so the library can rethrow it as
              // InvalidProtocolBufferException.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // Parsed values are already stored in this instance.
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Device> parser = PARSER;
          // Double-checked lazy creation of the shared parser.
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
      }
      throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
      // A cached value other than -1 is returned at once.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      // Example: os_ = 1 with no DID gives 1 tag + 1 varint = 2 bytes; adding an empty DID adds 2
      // more, for 4.
      if (os_ != OS.OS_UNSPECIFIED.getNumber()) {
        size += CodedOutputStream.computeEnumSize(1, os_);
      }
      if (did_ != null) {
        size += CodedOutputStream.computeMessageSize(2, getDid());
      }
      // Cached for reuse as the nested length prefix in ReportRequest.
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Must match the skip rules used in getSerializedSize.
      if (os_ != OS.OS_UNSPECIFIED.getNumber()) {
        output.writeEnum(1, os_);
      }
      if (did_ != null) {
        output.writeMessage(2, getDid());
      }
    }


    /**
     * Frozen empty device returned by getDevice when none is set.
     */
    public static final Device DEFAULT_INSTANCE = new Device();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Device getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Lazily created under the class lock.
     */
    public static volatile Parser<Device> PARSER;

    public static Parser<Device> parser() {
      // Resolves through GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the identifier strings, shared by DID and its Builder.
   */
  public interface DIDOrBuilder extends
      MessageLiteOrBuilder {

    String getIdfa();
    ByteString
        getIdfaBytes();

    String getAndroidId();
    ByteString
        getAndroidIdBytes();

    String getOaid();
    ByteString
        getOaidBytes();

    String getImei();
    ByteString
        getImeiBytes();
  }
  /**
   * 设备标识
   */
  public  static final class DID extends
      GeneratedMessageLite<
          DID, DID.Builder> implements
      DIDOrBuilder {
    /**
     * Tag 1 << 3 | 2 = 10.
     */
    public static final int IDFA_FIELD_NUMBER = 1;
    /** iOS设备ID标识 */
    public String idfa_ = "";
    @Override
    public String getIdfa() {
      return idfa_;
    }
    @Override
    public ByteString
        getIdfaBytes() {
      // New UTF-8 ByteString on every call.
      return ByteString.copyFromUtf8(idfa_);
    }
    private void setIdfa(
        String value) {
      // Null check through getClass().
      value.getClass();
  
      idfa_ = value;
    }
    private void clearIdfa() {

      // Back to default, so field 1 is no longer written.
      idfa_ = getDefaultInstance().getIdfa();
    }
    private void setIdfaBytes(
        ByteString value) {
      value.getClass();
      // Refuses invalid UTF-8 with IllegalArgumentException.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      idfa_ = value.toStringUtf8();
    }

    /**
     * Tag 2 << 3 | 2 = 18.
     */
    public static final int ANDROID_ID_FIELD_NUMBER = 2;
    /** 安卓设备ID标识 */
    public String androidId_ = "";
    @Override
    public String getAndroidId() {
      return androidId_;
    }
    @Override
    public ByteString
        getAndroidIdBytes() {
      return ByteString.copyFromUtf8(androidId_);
    }
    private void setAndroidId(
        String value) {
      value.getClass();
  
      // Replaces any earlier value after the null check.
      androidId_ = value;
    }
    private void clearAndroidId() {

      // The cleared value equals the default, so it is not serialized.
      androidId_ = getDefaultInstance().getAndroidId();
    }
    private void setAndroidIdBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);

      androidId_ = value.toStringUtf8();
    }

    /**
     * Tag 3 << 3 | 2 = 26.
     */
    public static final int OAID_FIELD_NUMBER = 3;
    /** 安卓设备OAID标识 */
    public String oaid_ = "";
    @Override
    public String getOaid() {
      return oaid_;
    }
    @Override
    public ByteString
        getOaidBytes() {
      return ByteString.copyFromUtf8(oaid_);
    }
    private void setOaid(
        String value) {
      value.getClass();
  
      // Stored after the null check.
      oaid_ = value;
    }
    private void clearOaid() {

      oaid_ = getDefaultInstance().getOaid();
    }
    private void setOaidBytes(
        ByteString value) {
      value.getClass();
      // Throws on bytes that are not valid UTF-8.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      oaid_ = value.toStringUtf8();
    }

    /**
     * Tag 4 << 3 | 2 = 34.
     */
    public static final int IMEI_FIELD_NUMBER = 4;
    /** 安卓设备IMEI标识 */
    public String imei_ = "";
    @Override
    public String getImei() {
      return imei_;
    }
    @Override
    public ByteString
        getImeiBytes() {
      return ByteString.copyFromUtf8(imei_);
    }
    private void setImei(
        String value) {
      value.getClass();
  
      // Stored after the null check; an empty string equals unset.
      imei_ = value;
    }
    private void clearImei() {

      // Restores the default so field 4 is skipped.
      imei_ = getDefaultInstance().getImei();
    }
    private void setImeiBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);

      // Decoded only after the UTF-8 check has passed.
      imei_ = value.toStringUtf8();
    }

    public static DID parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Library parse through MERGE_FROM_STREAM; bad input throws InvalidProtocolBufferException.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DID parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DID parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DID parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DID parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DID parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DID parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      // Length-prefixed read; null at the end of the stream.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DID parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DID parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DID parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Builder from NEW_BUILDER on the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DID prototype) {
      // Starts from every non-default field of prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * 设备标识
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DID, Builder> implements
        DIDOrBuilder {
      public Builder() {
        // Template for the working DID.
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getIdfa() {
        return instance.getIdfa();
      }
      @Override
      public ByteString
          getIdfaBytes() {
        return instance.getIdfaBytes();
      }
      public Builder setIdfa(
          String value) {
        // Copies the instance if it was already built, so that built DIDs keep their values.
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
          ByteString value) {
        copyOnWrite();
        instance.setIdfaBytes(value);
        return this;
      }

      @Override
      public String getAndroidId() {
        return instance.getAndroidId();
      }
      @Override
      public ByteString
          getAndroidIdBytes() {
        return instance.getAndroidIdBytes();
      }
      public Builder setAndroidId(
          String value) {
        // Copy first, then the null-checked store.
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
          ByteString value) {
        copyOnWrite();
        instance.setAndroidIdBytes(value);
        return this;
      }

      @Override
      public String getOaid() {
        return instance.getOaid();
      }
      @Override
      public ByteString
          getOaidBytes() {
        return instance.getOaidBytes();
      }
      public Builder setOaid(
          String value) {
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
          ByteString value) {
        copyOnWrite();
        // The UTF-8 check runs after the copy.
        instance.setOaidBytes(value);
        return this;
      }

      @Override
      public String getImei() {
        return instance.getImei();
      }
      @Override
      public ByteString
          getImeiBytes() {
        return instance.getImeiBytes();
      }
      public Builder setImei(
          String value) {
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
          ByteString value) {
        copyOnWrite();
        instance.setImeiBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DID();
        }
        case IS_INITIALIZED: {
          // Non-null means initialized; no fields are required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only immutable strings are held, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Field-by-field merge (or copy) from another instance.
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          DID other = (DID) arg1;
          // Under a merge, each non-empty string in other replaces this one, and empty strings in
          // other are ignored.
          idfa_ = visitor.visitString(!idfa_.isEmpty(), idfa_,
              !other.idfa_.isEmpty(), other.idfa_);
          androidId_ = visitor.visitString(!androidId_.isEmpty(), androidId_,
              !other.androidId_.isEmpty(), other.androidId_);
          oaid_ = visitor.visitString(!oaid_.isEmpty(), oaid_,
              !other.oaid_.isEmpty(), other.oaid_);
          imei_ = visitor.visitString(!imei_.isEmpty(), imei_,
              !other.imei_.isEmpty(), other.imei_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          // No registry is needed, because all four fields are strings.
          boolean done = false;
          // Runs until tag 0 at the end of input or an end-group tag.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10:
                  // Tag 10: field 1. A later occurrence overwrites an earlier one, and invalid
                  // UTF-8 throws.
                  idfa_ = input.readStringRequireUtf8();
                  break;
                case 18:
                  androidId_ = input.readStringRequireUtf8();
                  break;
                case 26:
                  oaid_ = input.readStringRequireUtf8();
                  break;
                case 34:
                  // Tag 34: field 4, the last field known to this message.
                  imei_ = input.readStringRequireUtf8();
                  break;
                default:
                  // Other tags are skipped so that extra fields do not fail the parse.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            } catch (InvalidProtocolBufferException e) {
              // Carries the partly filled DID for the library to unwrap.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<DID> parser = PARSER;
          // Double-checked lazy creation under the class lock.
          if (parser == null) {
            synchronized (DID.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DID>(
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
      // Example: a 16-character ASCII androidId_ alone costs 1 tag + 1 length + 16 = 18 bytes.
      if (!idfa_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getIdfa());
      }
      if (!androidId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getAndroidId());
      }
      if (!oaid_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getOaid());
      }
      if (!imei_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(4, getImei());
      }
      // Cached for reuse, including as the length prefix inside Device.
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in number order under the same conditions as the size count.
      if (!idfa_.isEmpty()) {
        output.writeString(1, getIdfa());
      }
      if (!androidId_.isEmpty()) {
        output.writeString(2, getAndroidId());
      }
      if (!oaid_.isEmpty()) {
        output.writeString(3, getOaid());
      }
      if (!imei_.isEmpty()) {
        output.writeString(4, getImei());
      }
    }


    /**
     * Frozen empty DID returned by getDid when none is set.
     */
    public static final DID DEFAULT_INSTANCE = new DID();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DID getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Lazily created by GET_PARSER.
     */
    public static volatile Parser<DID> PARSER;

    public static Parser<DID> parser() {
      // Resolves through GET_PARSER in dynamicMethod.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of one list entry, shared by App and its Builder.
   */
  public interface AppOrBuilder extends
      MessageLiteOrBuilder {

    String getPkgName();
    ByteString
        getPkgNameBytes();

    String getPkgId();
    ByteString
        getPkgIdBytes();

    long getInstallTime();

    long getCoverTime();
  }
  /**
   * 应用程序
   */
  public  static final class App extends
      GeneratedMessageLite<
          App, App.Builder> implements
      AppOrBuilder {
    /**
     * Tag 1 << 3 | 2 = 10.
     */
    public static final int PKG_NAME_FIELD_NUMBER = 1;
    /** 应用程序的包名 */
    public String pkgName_ = "";
    @Override
    public String getPkgName() {
      return pkgName_;
    }
    @Override
    public ByteString
        getPkgNameBytes() {
      // A new UTF-8 ByteString is built on every call.
      return ByteString.copyFromUtf8(pkgName_);
    }
    private void setPkgName(
        String value) {
      // Null check through getClass().
      value.getClass();
  
      pkgName_ = value;
    }
    private void clearPkgName() {

      // Restores the default so field 1 is not written.
      pkgName_ = getDefaultInstance().getPkgName();
    }
    private void setPkgNameBytes(
        ByteString value) {
      value.getClass();
      // Throws IllegalArgumentException on bytes that are not valid UTF-8.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      pkgName_ = value.toStringUtf8();
    }

    /**
     * Tag 2 << 3 | 2 = 18.
     */
    public static final int PKG_ID_FIELD_NUMBER = 2;
    /** 应用程序的包名ID */
    public String pkgId_ = "";
    @Override
    public String getPkgId() {
      return pkgId_;
    }
    @Override
    public ByteString
        getPkgIdBytes() {
      return ByteString.copyFromUtf8(pkgId_);
    }
    private void setPkgId(
        String value) {
      value.getClass();
  
      // Stored after the null check.
      pkgId_ = value;
    }
    private void clearPkgId() {

      pkgId_ = getDefaultInstance().getPkgId();
    }
    private void setPkgIdBytes(
        ByteString value) {
      value.getClass();
      // The UTF-8 check comes before the decode.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      pkgId_ = value.toStringUtf8();
    }

    /**
     * Tag 3 << 3 | 0 = 24.
     */
    public static final int INSTALL_TIME_FIELD_NUMBER = 3;
    /** 应用程序的包安装时间 */
    public long installTime_;
    @Override
    public long getInstallTime() {
      return installTime_;
    }
    private void setInstallTime(long value) {
      
      // Any long is accepted; negative values encode in 10 bytes.
      installTime_ = value;
    }
    private void clearInstallTime() {
      
      installTime_ = 0L;
    }

    /**
     * Tag 4 << 3 | 0 = 32.
     */
    public static final int COVER_TIME_FIELD_NUMBER = 4;
    /** 应用程序包覆盖安装时间 */
    public long coverTime_;
    @Override
    public long getCoverTime() {
      return coverTime_;
    }
    private void setCoverTime(long value) {
      
      // Same encoding rules as installTime_.
      coverTime_ = value;
    }
    private void clearCoverTime() {
      
      // 0 removes field 4 from the output.
      coverTime_ = 0L;
    }

    public static App parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Library parse through MERGE_FROM_STREAM; bad input throws.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static App parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static App parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static App parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static App parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static App parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static App parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      // Length-prefixed read; null at the end of the stream.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static App parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static App parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static App parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Builder from NEW_BUILDER on the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(App prototype) {
      // Starts with every non-default field of prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * 应用程序
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          App, Builder> implements
        AppOrBuilder {
      public Builder() {
        // Template for the working App.
        super(DEFAULT_INSTANCE);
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
        // Copies a built instance before the change, so Apps already added to a report keep their
        // values.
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
      public String getPkgId() {
        return instance.getPkgId();
      }
      @Override
      public ByteString
          getPkgIdBytes() {
        return instance.getPkgIdBytes();
      }
      public Builder setPkgId(
          String value) {
        copyOnWrite();
        instance.setPkgId(value);
        return this;
      }
      public Builder clearPkgId() {
        copyOnWrite();
        instance.clearPkgId();
        return this;
      }
      public Builder setPkgIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPkgIdBytes(value);
        return this;
      }

      @Override
      public long getInstallTime() {
        return instance.getInstallTime();
      }
      public Builder setInstallTime(long value) {
        copyOnWrite();
        // Copy on write, then store.
        instance.setInstallTime(value);
        return this;
      }
      public Builder clearInstallTime() {
        copyOnWrite();
        instance.clearInstallTime();
        return this;
      }

      @Override
      public long getCoverTime() {
        return instance.getCoverTime();
      }
      public Builder setCoverTime(long value) {
        // Copy on write, then store.
        copyOnWrite();
        instance.setCoverTime(value);
        return this;
      }
      public Builder clearCoverTime() {
        copyOnWrite();
        instance.clearCoverTime();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new App();
        }
        case IS_INITIALIZED: {
          // Non-null reports the App as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Strings and longs only, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Field-by-field merge (or copy) from another instance.
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          App other = (App) arg1;
          // Under a merge, non-empty strings and non-zero times in other replace this App's
          // values; defaults in other leave them alone.
          pkgName_ = visitor.visitString(!pkgName_.isEmpty(), pkgName_,
              !other.pkgName_.isEmpty(), other.pkgName_);
          pkgId_ = visitor.visitString(!pkgId_.isEmpty(), pkgId_,
              !other.pkgId_.isEmpty(), other.pkgId_);
          installTime_ = visitor.visitLong(installTime_ != 0L, installTime_,
              other.installTime_ != 0L, other.installTime_);
          coverTime_ = visitor.visitLong(coverTime_ != 0L, coverTime_,
              other.coverTime_ != 0L, other.coverTime_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          // No nested messages, so the registry is not read.
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10:
                  // Tag 10: the package name; a repeated record overwrites the earlier value.
                  pkgName_ = input.readStringRequireUtf8();
                  break;
                case 18:
                  pkgId_ = input.readStringRequireUtf8();
                  break;
                case 24:
                  // Tag 24: varint into a long; values above Long.MAX_VALUE come out negative.
                  installTime_ = input.readUInt64();
                  break;
                case 32:
                  // Tag 32: same decoding as the install time.
                  coverTime_ = input.readUInt64();
                  break;
                default:
                  // Unknown tags are skipped; an end-group tag ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            } catch (InvalidProtocolBufferException e) {
              // Wrapped with the partial App so the library can rethrow it as
              // InvalidProtocolBufferException.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<App> parser = PARSER;
          // Double-checked lazy creation under the class lock.
          if (parser == null) {
            synchronized (App.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<App>(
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
      // Example: a 10-character ASCII pkgName_ and installTime_ = 1000000 give (1 + 1 + 10) + (1 +
      // 3) = 16 bytes, since 1000000 needs three 7-bit varint groups.
      if (!pkgName_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getPkgName());
      }
      if (!pkgId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getPkgId());
      }
      if (installTime_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(3, installTime_);
      }
      if (coverTime_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(4, coverTime_);
      }
      // Cached; ReportRequest uses it as this entry's length prefix.
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Written in number order under the same conditions as the size count.
      if (!pkgName_.isEmpty()) {
        output.writeString(1, getPkgName());
      }
      if (!pkgId_.isEmpty()) {
        output.writeString(2, getPkgId());
      }
      if (installTime_ != 0L) {
        output.writeUInt64(3, installTime_);
      }
      if (coverTime_ != 0L) {
        output.writeUInt64(4, coverTime_);
      }
    }


    /**
     * Frozen empty App used by clear methods and as the builder template.
     */
    public static final App DEFAULT_INSTANCE = new App();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static App getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Lazily created by GET_PARSER.
     */
    public static volatile Parser<App> PARSER;

    public static Parser<App> parser() {
      // Resolves through GET_PARSER in dynamicMethod.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
