package unnamed;

/** Replaces Compose runtime's internal changelist.OperationErrorContext, which an operation is handed for its error reports. */
public interface OperationErrorContext {
}
