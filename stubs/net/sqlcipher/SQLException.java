// Stand-in for SQLCipher's net.sqlcipher.SQLException (native code, not on Maven Central here).
package net.sqlcipher;

public class SQLException extends RuntimeException {
    public SQLException(String error) {
        super(error);
    }
}
