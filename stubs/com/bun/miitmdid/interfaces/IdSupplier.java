// Stand-in for MSA's IdSupplier: the device's identifiers.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
