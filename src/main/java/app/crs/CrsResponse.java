/*
 * Holds an error code, a status and an error message, with a getter and setter for each and a
 * one-line text form.
 */
package app.crs;

public class CrsResponse {
    public String errorMessage;
    public int errorCode;
    public int status;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Example: code 5, status 1 and message "x" give CRSResponse{errcode=5, status=1,
        // error='x'}. A null message prints as 'null'.
        final StringBuilder sb = new StringBuilder("CRSResponse{");
        sb.append("errcode=").append(errorCode);
        sb.append(", status=").append(status);
        sb.append(", error='").append(errorMessage).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
