/*
 * Packs many small one-argument callbacks into one class: invoke picks a branch by index and
 * applies name to whatever argument it receives. Branches 0 to 4 and 7 set a title, an index or a
 * value on a SemanticsReceiver. Branch 5 tests a String against name. Branches 8 to 28 add
 * required or returns entries named name to a SchemaBuilder, some also setting a boolean type.
 * Every other index concatenates. Both fields are fixed at construction, so one instance always
 * takes the same branch, and the caller must pass the argument type that branch casts to.
 */
package app.ui.compose5

import app.ui.lambda.SchemaBuilder
import app.ui.lambda.SchemaOptions
import app.ui.schema.SchemaType
import app.ui.semantics.SemanticsReceiver
import app.ui.semantics.setIndex
import app.ui.semantics.setTitle
import app.ui.semantics.value
import kotlin.jvm.internal.Lambda

/** One-argument function whose behaviour is selected by [index]; [name] is the text each variant works with. */
class ConfigLambda(val name: String, val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The result is Unit for every branch except 5, which returns a Boolean, and else, which
     * returns a String, so a caller using the return value must know which index it built. Each
     * branch casts obj with as, so a null or wrongly typed argument throws instead of being
     * skipped.
     */
    override fun invoke(obj: Any?): Any? = when (index) {
        0 -> {
            // Branches 0, 2 and 7 make the same two calls, and branches 1 and 4 the same single
            // call; the title is always set before setIndex.
            val receiver = obj as SemanticsReceiver
            receiver.setTitle(name)
            receiver.setIndex(5)
            Unit
        }

        1 -> {
            val receiver = obj as SemanticsReceiver
            receiver.setTitle(name)
            Unit
        }

        2 -> {
            val receiver = obj as SemanticsReceiver
            receiver.setTitle(name)
            receiver.setIndex(5)
            Unit
        }

        3 -> {
            val receiver = obj as SemanticsReceiver
            // Unlike its neighbours, branch 3 stores name through the value property rather than
            // as a title.
            receiver.value = name
            Unit
        }

        4 -> {
            val receiver = obj as SemanticsReceiver
            receiver.setTitle(name)
            Unit
        }

        5 -> {
            // With name "a", invoke("a") gives true and invoke("b") gives false; this is plain
            // String equality, so case matters.
            val value = obj as String
            value == name
        }

        7 -> {
            val receiver = obj as SemanticsReceiver
            receiver.setTitle(name)
            receiver.setIndex(5)
            Unit
        }

        8 -> {
            val builder = obj as SchemaBuilder
            // The SchemaBuilder branches differ only in how many required or returns calls they
            // make, their order, and which SchemaOptions follow name, so those counts are what
            // tell the branches apart.
            builder.required(name, SchemaOptions.basic, SchemaOptions.basic)
            Unit
        }

        9 -> {
            val builder = obj as SchemaBuilder
            builder.required(name, SchemaOptions.basic)
            Unit
        }

        10 -> {
            val builder = obj as SchemaBuilder
            builder.required(name, SchemaOptions.basic)
            builder.required(name, SchemaOptions.basic)
            Unit
        }

        11 -> {
            val builder = obj as SchemaBuilder
            builder.required(name, SchemaOptions.basic)
            builder.returns(name, SchemaOptions.basic)
            Unit
        }

        12 -> {
            val builder = obj as SchemaBuilder
            builder.required(name, SchemaOptions.basic)
            builder.required(name, SchemaOptions.basic)
            builder.returns(name, SchemaOptions.basic)
            Unit
        }

        13 -> {
            val builder = obj as SchemaBuilder
            builder.returns(name, SchemaOptions.basic)
            Unit
        }

        14 -> {
            val builder = obj as SchemaBuilder
            builder.required(name, SchemaOptions.basic, SchemaOptions.basic)
            // type(BOOLEAN) comes after the required entry here, and branches 21, 27 and 28 end
            // the same way after one to three required calls.
            builder.type(SchemaType.BOOLEAN)
            Unit
        }

        15 -> {
            val builder = obj as SchemaBuilder
            builder.returns(name, SchemaOptions.basic, SchemaOptions.basic)
            Unit
        }

        16 -> {
            val builder = obj as SchemaBuilder
            builder.returns(name, SchemaOptions.basic, SchemaOptions.basic)
            Unit
        }

        17 -> {
            val builder = obj as SchemaBuilder
            builder.required(name, SchemaOptions.basic, SchemaOptions.basic)
            Unit
        }

        18 -> {
            val builder = obj as SchemaBuilder
            // Options are passed in order after name: three here, and four in branch 22.
            builder.required(name, SchemaOptions.basic, SchemaOptions.basic, SchemaOptions.basic)
            Unit
        }

        19 -> {
            val builder = obj as SchemaBuilder
            builder.required(name, SchemaOptions.basic)
            builder.required(name, SchemaOptions.basic)
            // Branches 19 and 20 make identical calls, ending with a returns entry that uses the
            // assertion option instead of basic.
            builder.returns(name, SchemaOptions.assertion)
            Unit
        }

        20 -> {
            val builder = obj as SchemaBuilder
            builder.required(name, SchemaOptions.basic)
            builder.required(name, SchemaOptions.basic)
            builder.returns(name, SchemaOptions.assertion)
            Unit
        }

        21 -> {
            val builder = obj as SchemaBuilder
            builder.required(name, SchemaOptions.basic)
            builder.required(name, SchemaOptions.basic)
            builder.required(name, SchemaOptions.basic)
            builder.type(SchemaType.BOOLEAN)
            Unit
        }

        22 -> {
            val builder = obj as SchemaBuilder
            builder.required(
                name,
                SchemaOptions.basic,
                SchemaOptions.basic,
                SchemaOptions.basic,
                SchemaOptions.basic
            )
            Unit
        }

        23 -> {
            val builder = obj as SchemaBuilder
            // Branches 23 to 25 are the only ones using the strict option, either alone or after
            // basic.
            builder.returns(name, SchemaOptions.basic, SchemaOptions.strict)
            Unit
        }

        24 -> {
            val builder = obj as SchemaBuilder
            builder.returns(name, SchemaOptions.strict)
            Unit
        }

        25 -> {
            val builder = obj as SchemaBuilder
            builder.required(name, SchemaOptions.basic, SchemaOptions.strict)
            Unit
        }

        26 -> {
            val builder = obj as SchemaBuilder
            builder.returns(name, SchemaOptions.assertion)
            Unit
        }

        27 -> {
            val builder = obj as SchemaBuilder
            builder.required(name, SchemaOptions.basic)
            builder.type(SchemaType.BOOLEAN)
            Unit
        }

        28 -> {
            val builder = obj as SchemaBuilder
            builder.required(name, SchemaOptions.basic)
            builder.required(name, SchemaOptions.basic)
            builder.type(SchemaType.BOOLEAN)
            Unit
        }

        else -> {
            // Reached for any index without its own branch, such as 6 or a negative one. With name
            // "ab" and obj "c" the result is "abc", because name always comes first.
            val line = obj as String
            name + line
        }
    }
}
