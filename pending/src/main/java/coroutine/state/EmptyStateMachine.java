/*
 * Declares an empty final subclass of StateMachineBase with no members.
 */
package coroutine.state;

import machine.StateMachineBase;

public final class EmptyStateMachine extends StateMachineBase {}
