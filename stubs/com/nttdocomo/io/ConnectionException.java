// Stand-in of the phone's DoJa runtime (not the real one): the error of a resource that cannot be read.
package com.nttdocomo.io;

public class ConnectionException extends java.io.IOException {
    public ConnectionException(String message) {
        super(message);
    }
}
