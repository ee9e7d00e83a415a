/*
 * Defines a protobuf-lite enum of four error codes plus an UNRECOGNIZED sentinel, and maps each
 * code to its wire number and back. Every lookup from an int goes through forNumber, and both
 * valueOf and the shared internalValueMap delegate to it.
 */
package com.zm.wfsdk.engine.anonymous;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

public final class ErrorCodeOuterClass {

    /**
     * This is empty because the enum declares no extensions, so there is nothing to add to the
     * registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public enum ErrorCode implements Internal.EnumLite {
        ERROR_CODE_OK(0),
        ERROR_CODE_INVALID_MESSAGE(1),
        ERROR_CODE_INVALID_REQ_MESSAGE(2),
        ERROR_CODE_INVALID_RES_MESSAGE(3),
        /**
         * This constant holds -1, but forNumber never returns it, since -1 falls to the null
         * branch.
         */
        UNRECOGNIZED(-1);
        
        public static final int ERROR_CODE_INVALID_MESSAGE_VALUE = 1;
        public static final int ERROR_CODE_INVALID_REQ_MESSAGE_VALUE = 2;
        public static final int ERROR_CODE_INVALID_RES_MESSAGE_VALUE = 3;
        public static final int ERROR_CODE_OK_VALUE = 0;
        /**
         * This is the shared lookup that protobuf uses to turn parsed ints into constants, and it
         * only forwards to forNumber.
         */
        public static final Internal.EnumLiteMap<ErrorCode> internalValueMap = new Internal.EnumLiteMap<ErrorCode>() {

            @Override // com.google.protobuf.Internal.EnumLiteMap
            public ErrorCode findValueByNumber(int i) {
                return ErrorCode.forNumber(i);
            }
        };
        public final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static ErrorCode valueOf(int i) {
            return forNumber(i);
        }

        public static ErrorCode forNumber(int i) {
            if (i == 0) {
                return ERROR_CODE_OK;
            }
            if (i == 1) {
                return ERROR_CODE_INVALID_MESSAGE;
            }
            if (i == 2) {
                return ERROR_CODE_INVALID_REQ_MESSAGE;
            }
            // Any number outside 0 to 3, such as 4 or -1, yields null rather than UNRECOGNIZED.
            if (i != 3) {
                return null;
            }
            return ERROR_CODE_INVALID_RES_MESSAGE;
        }

        public static Internal.EnumLiteMap<ErrorCode> internalGetValueMap() {
            return internalValueMap;
        }

        private ErrorCode(int i) {
            this.value = i;
        }
    }

}
