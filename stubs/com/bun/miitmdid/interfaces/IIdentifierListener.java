// Stand-in for MSA's IIdentifierListener: the answer to InitSdk.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
