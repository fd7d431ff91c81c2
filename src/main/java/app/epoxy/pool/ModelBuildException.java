/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package app.epoxy.pool;

public class ModelBuildException extends RuntimeException {
	public ModelBuildException(String msg) {
		super(msg);
	}

}
