package ezy.lite.exception;

/**
 * 系统异常: wraps a checked exception into an unchecked one.
 */
public class SystemException extends RuntimeException {

    public SystemException(Throwable cause) {
        super(cause.getMessage(), cause);
    }

    /**
     * A SystemException is returned as is; any other throwable becomes the cause of a new one.
     */
    public static SystemException wrap(Throwable e) {
        if (e instanceof SystemException) {
            return (SystemException) e;
        }
        return new SystemException(e);
    }
}
