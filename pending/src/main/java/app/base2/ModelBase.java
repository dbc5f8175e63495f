/*
 * Abstract base that declares nothing beyond what CoroutineLauncher already provides.
 */
package app.base2;

import app.obritec.ui2.CoroutineLauncher;

public abstract class ModelBase extends CoroutineLauncher {
}
