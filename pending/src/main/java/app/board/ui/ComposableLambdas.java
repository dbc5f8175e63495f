/*
 * Builds ComposableBlock instances once, when the class is initialized. Each wraps a lambda
 * singleton from BoardListLambdas or PopularArticlesLambdas, together with a fixed integer and
 * false. Three of them are kept in static fields for other code to read. Five more are constructed
 * in the same initializer without being stored.
 */
package app.board.ui;

import app.compose.util.ComposableBlock;

public abstract class ComposableLambdas {
    public static final ComposableBlock titleLambda;
    public static final ComposableBlock bodyLambda;
    public static final ComposableBlock footerLambda;

    static {
        BoardListLambdas boardListLambdas = BoardListLambdas.searchPostTitle;
        // The integer literals are passed exactly as written; each block gets its own.
        titleLambda = new ComposableBlock(295494774, boardListLambdas, false);

        PopularArticlesLambdas popularArticlesLambdas = PopularArticlesLambdas.popularTitle;
        bodyLambda = new ComposableBlock(407494930, popularArticlesLambdas, false);

        PopularArticlesLambdas popularArticlesLambdas2 = PopularArticlesLambdas.popularSpacer;
        footerLambda = new ComposableBlock(-919575058, popularArticlesLambdas2, false);

        // From here on, each block is built and then discarded. The ComposableBlock constructor
        // still runs, but no reference is kept, so no field exposes these five.
        BoardListLambdas boardListLambdas2 = BoardListLambdas.postListTop;
        new ComposableBlock(-244019408, boardListLambdas2, false);

        BoardListLambdas boardListLambdas3 = BoardListLambdas.postListBottom;
        new ComposableBlock(1474753591, boardListLambdas3, false);

        BoardListLambdas boardListLambdas4 = BoardListLambdas.postListMiddle;
        new ComposableBlock(1961430043, boardListLambdas4, false);

        BoardListLambdas boardListLambdas5 = BoardListLambdas.postListData;
        new ComposableBlock(2099954729, boardListLambdas5, false);

        BoardListLambdas boardListLambdas6 = BoardListLambdas.postListEmpty;
        new ComposableBlock(802818754, boardListLambdas6, false);
    }
}
