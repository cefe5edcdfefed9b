/*
 * Holds the custom permission name string for receiving MIPUSH messages.
 */
package com.sohu.kuaizhan.wrapper;

public final class Manifest {
    public static final class permission {
        public static final String  MIPUSH_RECEIVE ="com.sohu.kuaizhan.z9660896616.permission.MIPUSH_RECEIVE";
    }
}
