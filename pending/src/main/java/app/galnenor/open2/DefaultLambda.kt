/*
 * Packs many shared single-argument default functions into one class, choosing the behaviour by
 * the index given at construction. The companion holds one instance for each index from 0 to 29,
 * and the when in invoke maps that index to one of four kinds of behaviour: a callback that checks
 * the type and ignores it, an id or key extractor, a constant, or a setter on the argument. Every
 * index outside 0 to 28, including negative ones, takes the else branch.
 */
package app.galnenor.open2

import app.comment.Comment
import app.comment.CommentItem
import app.comment.CommentRow
import app.model.EntryAction
import app.model.ListEntry
import app.option.OptionEvent
import app.galnenor.reward.OptionItem
import app.order.OrderEvent
import app.tab.TabItem

// 여러 곳에서 쓰는 기본 람다들을 index 로 구분해 하나로 모은 클래스
class DefaultLambda(val index: Int) : (Any?) -> Any? {

  override fun invoke(value: Any?): Any? {
    return when (index) {
      // The Long result is thrown away, but the cast still throws if the value is not a Number, so
      // these act as no-op callbacks that check their argument type.
      0, 9, 11 -> {
        (value as Number).toLong()
        Unit
      }

      1 -> {
        e4.p0_2.b(value as e4.p0_2)
        Unit
      }

      // Extractors return the item's id unchanged, and a value of the wrong type throws
      // ClassCastException.
      2 -> (value as QualaNiaListItem).id
      3 -> (value as ListEntry).id

      4 -> {
        value as OptionEvent
        Unit
      }

      5 -> (value as OptionItem).id
      // These return null for any input and do no cast, so they never throw.
      6, 13 -> null

      7 -> {
        value as EntryAction
        Unit
      }

      8, 15, 24, 25 -> {
        value as String
        Unit
      }

      10 -> (value as CommentRow).id
      12 -> (value as CommentItem).id
      14 -> (value as Comment).id

      16, 17, 18, 19, 20, 21, 22, 23 -> {
        value as OrderEvent
        Unit
      }

      26 -> (value as TabItem).key

      // The TabItem cast only checks the type, and the result is always the fixed key goods.
      27 -> {
        value as TabItem
        "goods"
      }

      // Changes the argument in place and returns Unit.
      28 -> {
        (value as e4.p0_2).b = true
        Unit
      }

      else -> {
        (value as e4.d0_2).b = "https://shop.example/app/goods/{goodsId}"
        Unit
      }
    }
  }

  companion object {
    @JvmField val emptyLongCallback = DefaultLambda(0)
    @JvmField val applyNavOptions = DefaultLambda(1)
    @JvmField val qualaNiaItemId = DefaultLambda(2)
    @JvmField val listEntryId = DefaultLambda(3)
    @JvmField val emptyOptionEventCallback = DefaultLambda(4)
    @JvmField val optionItemId = DefaultLambda(5)
    @JvmField val nullProvider = DefaultLambda(6)
    @JvmField val emptyEntryActionCallback = DefaultLambda(7)
    @JvmField val emptyTextCallback = DefaultLambda(8)
    @JvmField val emptyLongHandler = DefaultLambda(9)
    @JvmField val commentRowId = DefaultLambda(10)
    @JvmField val emptyLongListener = DefaultLambda(11)
    @JvmField val commentItemId = DefaultLambda(12)
    @JvmField val nullSupplier = DefaultLambda(13)
    @JvmField val commentId = DefaultLambda(14)
    @JvmField val emptyTextHandler = DefaultLambda(15)
    @JvmField val emptyOrderCallback = DefaultLambda(16)
    @JvmField val emptyOrderHandler = DefaultLambda(17)
    @JvmField val emptyOrderListener = DefaultLambda(18)
    @JvmField val emptyOrderConsumer = DefaultLambda(19)
    @JvmField val emptyOrderReceiver = DefaultLambda(20)
    @JvmField val emptyOrderObserver = DefaultLambda(21)
    @JvmField val emptyOrderAction = DefaultLambda(22)
    @JvmField val emptyOrderSink = DefaultLambda(23)
    @JvmField val emptyTextListener = DefaultLambda(24)
    @JvmField val emptyTextConsumer = DefaultLambda(25)
    @JvmField val tabKey = DefaultLambda(26)
    @JvmField val goodsTabKey = DefaultLambda(27)
    @JvmField val enableNavOption = DefaultLambda(28)
    @JvmField val goodsDeepLink = DefaultLambda(29)
  }
}
