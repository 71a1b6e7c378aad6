/*
 * Builds SendMoneyQrScannerVM, which takes no dependencies. create returns one shared factory from
 * a lazily loaded holder class, and each get calls the no-argument constructor.
 */
package com.sollalix.sendmoney.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class SendMoneyQrScannerVM_Factory implements Factory<SendMoneyQrScannerVM> {
    @Override
    public SendMoneyQrScannerVM get() {
        return newInstance();
    }

    public static SendMoneyQrScannerVM_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SendMoneyQrScannerVM newInstance() {
        return new SendMoneyQrScannerVM();
    }

    private static final class InstanceHolder {
        private static final SendMoneyQrScannerVM_Factory INSTANCE = new SendMoneyQrScannerVM_Factory();
    }
}
