package phone.format

/**
 * 格式化结果及偏移映射：
 * formatted: 格式化后的字符串，没有任何非分隔字符输入时为 null
 * originalToTransformed: formatted 中每个非分隔字符（即输入的字符）所在的位置，末尾追加一个结束位置
 * transformedToOriginal: formatted 中每个字符对应的原始文本位置，末尾追加一个结束位置
 */
data class Transformation(val formatted: String?,
                          val originalToTransformed: ArrayList<Int>,
                          val transformedToOriginal: ArrayList<Int>)
