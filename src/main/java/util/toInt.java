package util;

public class toInt {
	// The numbers in the text in their order; any non-digit separates two numbers
	public static int[] StringTo(String text){
		String[] parts=text.replaceAll("^\\D+","").split("\\D+");
		int[] numbers=new int[parts.length];
		for(int i=0;i<parts.length;i++){
			numbers[i]=Integer.parseInt(parts[i]);
		}
		return numbers;
	}
}
