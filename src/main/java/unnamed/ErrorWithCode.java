/*
 * Error subtype of ErrorBase that carries one immutable int code.
 */
package unnamed;

public final class ErrorWithCode extends ErrorBase {
    public final int code;

    public ErrorWithCode(int code) {
        this.code = code;
    }
}
