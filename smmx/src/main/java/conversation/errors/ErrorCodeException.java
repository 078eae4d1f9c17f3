/*
 * Checked exception holding an int code, set to -1 when none is given.
 */
package conversation.errors;

public class ErrorCodeException extends Exception{
    private final int errorCode;

    public ErrorCodeException(){
        errorCode = -1;
    }

    public ErrorCodeException(int errorCode){
        this.errorCode = errorCode;
    }
}
