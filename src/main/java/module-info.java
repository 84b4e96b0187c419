/**
 * Declares module PuzzleTester with no requires or exports clauses.
 */
module PuzzleTester {
}
